// Stand-in for Minecraft 1.16.5's EntityRenderer: nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class EntityRenderer<T extends Entity> {
}
