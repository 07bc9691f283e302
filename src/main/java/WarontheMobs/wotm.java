/*
 * Connects the mod to Forge's start-up. Pre-initialisation loads the config into ConfigSetUp's
 * static fields and creates the blocks. Initialisation then registers the four post tile entities
 * under string ids, names this object as the chunk-loading callback, and puts a RetaliationCounter
 * on the event bus. Forge runs preInit before init, so config values are set before any post
 * ticks. After a world load, ticketsLoaded hands each saved ticket back to the post at its stored
 * position.
 */
package WarontheMobs;

import java.util.List;

import TorviTix.CommandPostETE;
import TorviTix.MobHQTE;
import TorviTix.PlayerHQTE;
import TorviTix.SupplyCommandPostTE;

import WarontheMobs_ImportantClasses.ConfigSetUp;
import WarontheMobs_ImportantClasses.RetaliationCounter;
import WarontheMobs_ImportantClasses.wotm_Blocks;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;

/**
 * The modid also names the suggested config file, wotm.cfg.
 */
@Mod(modid = "wotm")
public class wotm implements ForgeChunkManager.LoadingCallback {

	@Mod.Instance("wotm")
	public static wotm instance;

	private static boolean isMobHQ;

	/**
	 * Reads ConfigSetUp.checker, so it is false until preInit has loaded the config.
	 */
	public static boolean getChecker() {
		return ConfigSetUp.checker;
	}

	public static void setisMobHQ(boolean isMobHQ) {
		wotm.isMobHQ = isMobHQ;
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		ConfigSetUp.load(event.getSuggestedConfigurationFile());
		wotm_Blocks.init();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Saved tile entities are looked up by these ids when a world loads, so renaming one loses
		// posts already saved under it.
		GameRegistry.registerTileEntity(MobHQTE.class, "MobHQTE");
		GameRegistry.registerTileEntity(CommandPostETE.class, "CommandPostETE");
		GameRegistry.registerTileEntity(PlayerHQTE.class, "PlayerHQTE");
		GameRegistry.registerTileEntity(SupplyCommandPostTE.class, "SupplyCommandPostTE");
		ForgeChunkManager.setForcedChunkLoadingCallback(this, this);
		// The count inside is static, so this one registered instance feeds what every caller of
		// getCounter reads.
		MinecraftForge.EVENT_BUS.register(new RetaliationCounter());
	}

	/** After a restart, the post at each ticket's coreX, coreY, coreZ forces its chunk again. */
	@Override
	public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world) {
		// A ticket whose position holds none of the three types checked below, a CommandPostETE
		// included, is handed to no tile.
		for (ForgeChunkManager.Ticket ticket : tickets) {
			NBTTagCompound data = ticket.getModData();
			TileEntity tile = world.func_147438_o(data.func_74762_e("coreX"), data.func_74762_e("coreY"), data.func_74762_e("coreZ"));
			if (tile instanceof PlayerHQTE) {
				((PlayerHQTE) tile).forceChunkLoading(ticket);
			} else if (tile instanceof SupplyCommandPostTE) {
				((SupplyCommandPostTE) tile).forceChunkLoading(ticket);
			} else if (tile instanceof MobHQTE) {
				((MobHQTE) tile).forceChunkLoading(ticket);
			}
		}
	}
}
