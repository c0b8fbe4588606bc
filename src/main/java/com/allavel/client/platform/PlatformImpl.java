/*
 * Fills in ModernPlatform with direct reads and calls on the Minecraft client: screens, key state,
 * the HUD flag, food values, biome and dimension ids, the camera pose and chat access. Each method
 * fetches the client singleton afresh instead of keeping it. The class stays abstract, so a
 * concrete subclass completes the platform.
 */
package com.allavel.client.platform;

import com.allavel.client.core.food.FoodMath;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Camera;
import net.minecraft.client.GuiMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PlatformImpl extends ModernPlatform {
   @Override
   public float lavaFogWithFireResistance() {
      return 3.0F;
   }

   @Override
   public Screen wrap(UiRoot root) {
      return new BridgeScreen(root);
   }

   @Override
   public Screen currentScreen() {
      return Minecraft.m_91087_().f_91080_;
   }

   @Override
   public void setScreen(Object screen) {
      Minecraft.m_91087_().m_91152_((Screen)screen);
   }

   @Override
   public boolean isKeyboardKeyDown(String keyName) {
      InputConstants.Key key = InputConstants.m_84851_(keyName);
      // Only a KEYSYM key with a non-negative code is checked against the client window; any other
      // resolved key gives false without touching the window.
      return key.m_84868_() == InputConstants.Type.KEYSYM && key.m_84873_() >= 0
         && InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), key.m_84873_());
   }

   @Override
   public String mouseButtonName(int button) {
      return InputConstants.Type.MOUSE.m_84895_(button).m_84874_();
   }

   @Override
   public boolean hudHidden() {
      return Minecraft.m_91087_().f_91066_.f_92062_;
   }

   @Override
   protected FoodValues foodValues(ItemStack stack) {
      Item item = stack.m_41720_();
      // Items that fail m_41472_ give null. Saturation is not read directly but computed by
      // FoodMath.saturationFromModifier from m_38744_ and m_38745_.
      FoodProperties food = item.m_41472_() ? item.m_41473_() : null;
      return food == null
         ? null
         : new FoodValues(
            food.m_38744_(), FoodMath.saturationFromModifier(food.m_38744_(), food.m_38745_()), food.m_38747_()
         );
   }

   @Override
   protected float exhaustion(FoodData food) {
      return food.m_150380_();
   }

   @Override
   protected String biomeId(Level level, BlockPos pos) {
      return level.m_204166_(pos)
         .m_203543_()
         .map(key -> key.m_135782_().toString())
         .orElse(null);
   }

   @Override
   public double[] cameraPose() {
      Camera cam = Minecraft.m_91087_().f_91063_.m_109153_();
      Vec3 pos = cam.m_90583_();
      // Layout is x, y, z of the camera position, followed by m_90590_ and m_90589_ in that order.
      return new double[]{pos.f_82479_, pos.f_82480_, pos.f_82481_, cam.m_90590_(), cam.m_90589_()};
   }

   @Override
   protected String dimensionId(Level level) {
      return level.m_46472_().m_135782_().toString();
   }

   @Override
   protected ChatComponent chatComponent() {
      return Minecraft.m_91087_().f_91065_.m_93076_();
   }

   @Override
   protected Object chatContent(Object guiMessage) {
      return ((GuiMessage)guiMessage).f_240363_();
   }
}
