// Stand-in for Minecraft.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;
    public float saturationLevel = 5.0F, exhaustionLevel;

    public int m_38702_() { return foodLevel; }
    public float m_38722_() { return saturationLevel; }
    public float m_150380_() { return exhaustionLevel; }
}
