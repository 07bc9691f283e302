// Example host, on the stand-in's side: loads a mod as Forge would and plays it by typed commands.
package example;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class Host {

	public World world = new World();

	private final Map<String, EntityPlayer> players = new HashMap<>();

	/** A new game: a fresh event bus and world, then the mod's start. */
	public Host(String modClass, File configDir) throws Exception {
		MinecraftForge.EVENT_BUS = new EventBus();
		new MinecraftServer(world);
		Class<?> type = Class.forName(modClass);
		Object mod = type.newInstance();
		for (Field field : type.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, mod);
			}
		}
		File config = new File(configDir, type.getAnnotation(Mod.class).modid() + ".cfg");
		// Only the pre-initialisation and initialisation handlers are called, matched by exact
		// parameter class; Forge's loader also sends further lifecycle events.
		for (Object event : new Object[] {new FMLPreInitializationEvent(config), new FMLInitializationEvent()}) {
			for (Method method : type.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(args[0], new File("config"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				host.run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	public void run(String... words) {
		int[] at = Arrays.stream(words).filter(word -> word.matches("-?\\d+")).mapToInt(Integer::parseInt).toArray();
		switch (words[0]) {
		case "setblock":
			Block block = words[4].equals("chest") ? Blocks.field_150486_ae : words[4].equals("air") ? Blocks.field_150350_a : GameRegistry.blocks.get(words[4]);
			if (block == null) {
				System.out.println("unknown block " + words[4]);
			} else {
				world.func_147449_b(at[0], at[1], at[2], block);
			}
			break;
		case "player":
			EntityPlayer player = players.computeIfAbsent(words[1], name -> new EntityPlayer(world));
			world.field_73010_i.remove(player);
			world.field_73010_i.add(player);
			player.func_70012_b(at[0], at[1], at[2], 0.0F, 0.0F);
			player.field_71075_bZ.field_75098_d = player.field_71075_bZ.field_75102_a = words.length > 5 && words[5].equals("creative");
			break;
		case "kill":
			// Posts the death of a new zombie credited to the named player; nothing in the world
			// is damaged or removed.
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EntityZombie(world), DamageSource.func_76365_a(players.get(words[1]))));
			break;
		case "tick":
			for (int n = at[0]; n > 0; n--) {
				world.func_72939_s();
			}
			break;
		case "restart":
			World loaded = new World();
			loaded.blocks.putAll(world.blocks);
			loaded.field_73010_i.addAll(world.field_73010_i);
			loaded.field_72996_f.addAll(world.field_72996_f);
			// Tile entities are rebuilt from their saved NBT, while blocks, players and entities
			// carry over as the same objects instead of being reloaded.
			for (TileEntity tile : world.field_147482_g) {
				TileEntity saved = TileEntity.func_145827_c(save(tile));
				loaded.func_147455_a(saved.field_145851_c, saved.field_145848_d, saved.field_145849_e, saved);
			}
			new MinecraftServer(loaded);
			ForgeChunkManager.loadTickets(world, loaded);
			world = loaded;
			break;
		case "show":
			TileEntity tile = world.func_147438_o(at[0], at[1], at[2]);
			System.out.println(world.func_147439_a(at[0], at[1], at[2]) + (tile == null ? "" : " " + save(tile)));
			break;
		case "status":
			System.out.println("forced chunks: " + ForgeChunkManager.getPersistentChunksFor(world) + "\nexplosions: " + world.explosions);
			world.field_72996_f.forEach(System.out::println);
			world.blocks.forEach((place, placed) -> System.out.print(placed == Blocks.field_150480_ab ? "fire at " + place + "\n" : ""));
			break;
		default:
			System.out.println("unknown command " + words[0]);
		}
	}

	private static NBTTagCompound save(TileEntity tile) {
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);
		return tag;
	}
}
