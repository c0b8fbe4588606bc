/*
 * Adapts an open container screen to TweakView, addressing slots by their index in the menu's slot
 * list. Item snapshots, quick moves and the still-open check are delegated to a
 * ModernContainerView built for the same screen. Slot tests, geometry and clicks read the menu's
 * slot objects directly, and ContainerScreenAccessor supplies the screen offsets and the vanilla
 * drag state. Methods that take a from index treat -1 as the stack on the cursor instead of a
 * slot.
 */
package com.allavel.client.platform;

import com.allavel.client.core.container.ItemSnap;
import com.allavel.client.mixin.ContainerScreenAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.ItemStack;

final class ModernTweakView implements TweakView {
   private final AbstractContainerScreen<?> screen;
   private final ContainerScreenAccessor accessor;
   private final AbstractContainerMenu menu;
   private final ModernContainerView items;
   private final boolean playerOnly;

   ModernTweakView(ModernPlatform platform, AbstractContainerScreen<?> screen) {
      this.screen = screen;
      this.accessor = (ContainerScreenAccessor)screen;
      this.menu = screen.m_6262_();
      // True only for the player's own inventory screen; the same flag is handed to the item view.
      this.playerOnly = screen instanceof InventoryScreen;
      this.items = new ModernContainerView(platform, screen, this.playerOnly);
   }

   private static Player player() {
      return Minecraft.m_91087_().f_91074_;
   }

   private Slot slot(int i) {
      return this.menu.f_38839_.get(i);
   }

   private ItemStack stack(int from) {
      // -1 selects the cursor stack; any other value must be a valid slot index, or the list
      // lookup throws.
      return from == -1 ? this.menu.m_142621_() : this.slot(from).m_7993_();
   }

   @Override
   public int size() {
      return this.menu.f_38839_.size();
   }

   @Override
   public ItemSnap item(int slot) {
      return this.items.item(slot);
   }

   @Override
   public ItemSnap cursor() {
      return this.items.cursor();
   }

   @Override
   public int kind(int i) {
      Slot s = this.slot(i);
      // Returns -1 when m_6659_ is false, and 0 for slots of other containers or when there is no
      // player. Player-inventory slots map by container index: 0–8 give 2, 9–35 give 1 and 36 or
      // more give -1, so index 4 gives 2, 20 gives 1 and 38 gives -1.
      if (!s.m_6659_()) {
         return -1;
      } else {
         Player p = player();
         if (p != null && s.f_40218_ == p.m_150109_()) {
            int c = s.m_150661_();
            return c < 9 ? 2 : (c < 36 ? 1 : -1);
         } else {
            return 0;
         }
      }
   }

   @Override
   public boolean playerOnly() {
      return this.playerOnly;
   }

   @Override
   public int y(int slot) {
      return this.slot(slot).f_40221_;
   }

   @Override
   public boolean output(int i) {
      Slot s = this.slot(i);
      // True when m_6657_ holds and the slot does not accept its own current stack, which is the
      // same acceptance test that accepts() uses.
      return s.m_6657_() && !s.m_5857_(s.m_7993_());
   }

   @Override
   public boolean mayPickup(int i) {
      Player p = player();
      return p != null && this.slot(i).m_8010_(p);
   }

   @Override
   public boolean accepts(int i, int from) {
      ItemStack s = this.stack(from);
      return !s.m_41619_() && this.slot(i).m_5857_(s);
   }

   @Override
   public int limit(int i, int from) {
      ItemStack s = this.stack(from);
      // An empty source uses the slot's stack-independent m_6641_; otherwise m_5866_ is asked with
      // that stack.
      return s.m_41619_() ? this.slot(i).m_6641_() : this.slot(i).m_5866_(s);
   }

   @Override
   public boolean bundle(int from) {
      return this.stack(from).m_41720_() instanceof BundleItem;
   }

   @Override
   public void click(int slot, int button) {
      ContainerClicks.pickup(this.menu.f_38840_, slot, button);
   }

   @Override
   public void quickMove(int slot) {
      this.items.quickMove(slot);
   }

   @Override
   public void stopVanillaRightDrag() {
      // Ends the screen's quick-craft drag state and sets the skip-next-release flag through the
      // accessor, so the vanilla right-drag is cancelled mid-gesture.
      this.accessor.allavel$setQuickCrafting(false);
      this.accessor.allavel$quickCraftSlots().clear();
      this.accessor.allavel$setSkipNextRelease(true);
   }

   @Override
   public int slotAt(double x, double y) {
      // Screen coordinates are made menu-relative by subtracting the screen's left and top
      // offsets.
      double dx = x - this.accessor.allavel$leftPos();
      double dy = y - this.accessor.allavel$topPos();

      for (int i = 0; i < this.menu.f_38839_.size(); i++) {
         Slot s = this.slot(i);
         // Hit box runs from the slot position minus 1 to plus 17 on each axis, so a slot at x 8
         // covers dx 7 up to but not including 25. The first matching slot in list order wins,
         // slots with m_6659_ false are skipped, and -1 means no hit.
         if (s.m_6659_()
            && dx >= s.f_40220_ - 1
            && dx < s.f_40220_ + 17
            && dy >= s.f_40221_ - 1
            && dy < s.f_40221_ + 17) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public int[] slotCenter(int slot) {
      Slot s = this.slot(slot);
      // Offset 8 from the slot's corner, in screen coordinates; with leftPos 100 and slot x 8, x
      // comes out as 116.
      return new int[]{this.accessor.allavel$leftPos() + s.f_40220_ + 8, this.accessor.allavel$topPos() + s.f_40221_ + 8};
   }

   @Override
   public boolean stillOpen() {
      return this.items.stillOpen();
   }

   @Override
   public boolean covered() {
      return RecipeBooks.coversImage(this.screen);
   }

   @Override
   public ItemView view(int slot) {
      return ModernPlatform.view(this.slot(slot).m_7993_());
   }
}
