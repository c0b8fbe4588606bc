/*
 * Controls the client's music through accessor mixins on MusicManager: it reads the current state,
 * lists the tracks of a sound event, forces a chosen track, stops music and sets volume.
 * Subclasses supply the situation music, its delays and how to start it. play() stores the
 * requested track in the static pending field around startSituationMusic, and forcedSound, when
 * called with a music instance, binds that pending track to the instance. Every Sound passed
 * through track() is cached in sounds under its normalized location, so open() can stream its
 * resource later.
 */
package com.allavel.client.platform;

import com.allavel.client.core.music.MusicTracks;
import com.allavel.client.core.music.TrackPicker;
import com.allavel.client.mixin.MusicManagerAccessor;
import com.allavel.client.mixin.WeighedSoundEventsAccessor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.client.sounds.Weighted;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class ModernMusic implements MusicControl {
   /**
    * Number of random draws taken from each nested weighted entry; a sound the entry picks too
    * rarely may not turn up within 400 draws.
    */
   private static final int NESTED_DRAWS = 400;
   /**
    * Track handle waiting for a music instance; it is non-null only while play() is running
    * startSituationMusic.
    */
   private static Object pending;
   /**
    * The instance that consumed pending, and the track it received; both are static and so shared
    * across all ModernMusic objects.
    */
   private static Object forcedInstance;
   private static Object forcedSound;
   private final Map<String, Sound> sounds = new ConcurrentHashMap<>();

   // Binds a pending track to the next music instance and keeps returning it for that instance
   public static Object forcedSound(Object instance, boolean music) {
      // pending is consumed only when music is true, so a non-music call leaves it for a later
      // music instance. Any instance other than the bound one gets null.
      if (pending != null && music) {
         forcedInstance = instance;
         forcedSound = pending;
         pending = null;
         return forcedSound;
      } else {
         return instance != null && instance == forcedInstance ? forcedSound : null;
      }
   }

   protected static Minecraft mc() {
      return Minecraft.m_91087_();
   }

   protected static MusicManager manager() {
      return mc().m_91397_();
   }

   private static MusicManagerAccessor access() {
      return (MusicManagerAccessor)manager();
   }

   protected abstract Object situationMusic();

   protected abstract String event(Object music);

   protected abstract int minDelay(Object music);

   protected abstract int maxDelay(Object music);

   protected abstract void startSituationMusic();

   @Override
   public boolean vanillaFrequency() {
      return false;
   }

   @Override
   public String frequency() {
      return null;
   }

   @Override
   public void setFrequency(String frequency) {
   }

   private MusicControl.Track track(Sound sound) {
      // The normalized location string keys both the Track and the sounds cache, so open() has to
      // normalize its input the same way to find it.
      String loc = MusicTracks.normalize(String.valueOf(sound.m_119787_()));
      this.sounds.put(loc, sound);
      return new MusicControl.Track(loc, sound);
   }

   @Override
   public MusicControl.State state() {
      MusicControl.State s = new MusicControl.State();
      SoundInstance current = access().allavel$currentMusic();
      s.instance = current;
      if (current != null) {
         Sound sound = current.m_5891_();
         // A null sound, or the SoundManager.f_120344_ constant, leaves track unset while instance
         // stays filled.
         if (sound != null && sound != SoundManager.f_120344_) {
            s.track = this.track(sound);
         }

         s.playing = mc().m_91106_().m_120403_(current);
      }

      s.nextSongDelay = access().allavel$nextSongDelay();
      // The situation, minDelay and maxDelay fields stay unset when the subclass reports no
      // situation music.
      Object music = this.situationMusic();
      if (music != null) {
         s.situation = this.event(music);
         s.minDelay = this.minDelay(music);
         s.maxDelay = this.maxDelay(music);
      }

      return s;
   }

   private static WeighedSoundEvents find(String event) {
      SoundManager sm = mc().m_91106_();

      // Linear scan over every registered event location comparing string forms, so event must
      // match the full namespaced form; null when nothing matches.
      for (ResourceLocation loc : sm.m_120354_()) {
         if (loc.toString().equals(event)) {
            return sm.m_120384_(loc);
         }
      }

      return null;
   }

   @Override
   public List<MusicControl.Track> tracks(String event) {
      // Keyed by location, so the first occurrence of a track fixes its place in the list and
      // later duplicates, including repeated nested draws, are dropped.
      Map<String, MusicControl.Track> out = new LinkedHashMap<>();
      WeighedSoundEvents events = event == null ? null : find(event);
      if (events == null) {
         return new ArrayList<>();
      } else {
         // Seeded from the event's hash, so the nested draws, and therefore the listed tracks and
         // their order, come out the same on each call for the same event.
         RandomSource random = RandomSource.m_216335_(event.hashCode());

         for (Object entry : ((WeighedSoundEventsAccessor)events).allavel$list()) {
            if (entry instanceof Sound sound) {
               MusicControl.Track t = this.track(sound);
               out.putIfAbsent(t.location, t);
            } else if (entry instanceof Weighted<?> nested) {
               for (int i = 0; i < NESTED_DRAWS; i++) {
                  Object drawn = nested.m_213718_(random);
                  if (drawn instanceof Sound drawnSound && drawnSound != SoundManager.f_120344_) {
                     MusicControl.Track t = this.track(drawnSound);
                     out.putIfAbsent(t.location, t);
                  }
               }
            }
         }

         return new ArrayList<>(out.values());
      }
   }

   @Override
   public List<String> musicEvents() {
      // The set removes duplicate ids, and the list is then sorted in natural string order.
      Set<String> out = new HashSet<>();

      for (ResourceLocation loc : mc().m_91106_().m_120354_()) {
         String id = loc.toString();
         if (TrackPicker.isMusicEvent(id)) {
            out.add(id);
         }
      }

      List<String> list = new ArrayList<>(out);
      Collections.sort(list);
      return list;
   }

   @Override
   public boolean play(MusicControl.Track track) {
      // Any current music is stopped first, so startSituationMusic creates a new instance that can
      // consume pending.
      if (access().allavel$currentMusic() != null) {
         manager().m_120186_();
      }

      // A null track clears pending, so the start makes its own choice.
      pending = track == null ? null : track.handle;

      try {
         this.startSituationMusic();
      } finally {
         // Cleared in finally, so a track that was not consumed, or one left behind by an
         // exception, can't attach to a later, unrelated music instance.
         pending = null;
      }

      // Success only means that some music instance exists after the start, not that it received
      // the forced track.
      return access().allavel$currentMusic() != null;
   }

   @Override
   public void stop(int nextSongDelay) {
      manager().m_120186_();
      // The delay is written after stopping, so the given value is what remains in place.
      access().allavel$setNextSongDelay(nextSongDelay);
   }

   @Override
   public void setNextSongDelay(int ticks) {
      access().allavel$setNextSongDelay(ticks);
   }

   @Override
   public float volume() {
      return mc().f_91066_.m_92147_(SoundSource.MUSIC);
   }

   @Override
   public float masterVolume() {
      return mc().f_91066_.m_92147_(SoundSource.MASTER);
   }

   @Override
   public void setVolume(float volume, boolean save) {
      // Volume is clamped to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0. The options m_92169_
      // call runs only when save is true.
      mc().f_91066_.m_246669_(SoundSource.MUSIC).m_231514_((double)Math.max(0.0F, Math.min(1.0F, volume)));
      if (save) {
         mc().f_91066_.m_92169_();
      }
   }

   @Override
   public InputStream open(String location) throws Exception {
      // Only locations already cached by track(), via state() or tracks(), can be opened; others
      // give null, as does a sound whose resource is not found. The caller owns the returned
      // stream.
      Sound sound = this.sounds.get(MusicTracks.normalize(location));
      if (sound == null) {
         return null;
      } else {
         Optional<Resource> resource = mc().m_91098_().m_213713_(sound.m_119790_());
         return resource.isPresent() ? resource.get().m_215507_() : null;
      }
   }

   @Override
   public String vanillaName(String location) {
      String key = MusicTracks.vanillaKey(location);
      Language lang = Language.m_128107_();
      // Null when MusicTracks has no key for the location or the current language lacks that key.
      return key != null && lang.m_6722_(key) ? lang.m_6834_(key) : null;
   }

   @Override
   public boolean paused() {
      return mc().m_91104_();
   }
}
