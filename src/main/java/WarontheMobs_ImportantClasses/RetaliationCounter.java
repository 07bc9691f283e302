/*
 * Counts mobs killed by players in one static counter shared by every instance; getCounter reads
 * it and resetCounter sets it back to 0.
 */
package WarontheMobs_ImportantClasses;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class RetaliationCounter {

	private static int counter;

	public static int getCounter() {
		return counter;
	}

	public static void resetCounter() {
		counter = 0;
	}

	@SubscribeEvent
	public void onMobKilled(LivingDeathEvent event) {
		// A death counts only when the dying entity is a mob and the damage source's entity is a
		// player; other deaths leave the count alone.
		if (event.entityLiving instanceof EntityMob && event.source.func_76346_g() instanceof EntityPlayer) {
			counter++;
		}
	}
}
