// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    /**
     * An empty menu with id 0 and no slots, where the game's inventory menu holds the player's
     * slots.
     */
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(0);
    public AbstractContainerMenu f_36096_ = f_36095_;
    public final Inventory inventory = new Inventory();
    public final FoodData foodData = new FoodData();
    public boolean creative, spectator;

    public FoodData m_36324_() { return foodData; }
    public Inventory m_150109_() { return inventory; }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public void m_6915_() { f_36096_ = f_36095_; }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_8020_(inventory.selected);
            case OFFHAND -> inventory.m_8020_(40);
            default -> inventory.m_8020_(36 + slot.ordinal() - 2);
        };
    }
}
