/*
 * Plays the mod through the example Host and checks what it prints and leaves in the world. Each
 * test gets a fresh Host, world and event bus over a temporary config folder, with System.out
 * captured so chat lines can be searched. The static retaliation counter is reset first, because
 * it outlives a Host.
 */
package WarontheMobs;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import TorviTix.*;
import WarontheMobs_ImportantClasses.*;
import example.Host;
import net.minecraft.entity.Entity;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.*;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class WarontheMobsTest {

	@Rule
	public TemporaryFolder config = new TemporaryFolder();

	private final PrintStream console = System.out;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private Host host;

	private List<Entity> entities;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		RetaliationCounter.resetCounter();
		host = new Host("WarontheMobs.wotm", config.getRoot());
		// Aliases the entity list of the world the Host started with; after a restart command
		// host.world is a new World and this list no longer follows it.
		entities = host.world.field_72996_f;
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
	}

	private void run(String... commands) {
		for (String command : commands) {
			host.run(command.split(" "));
		}
	}

	private TileEntity tile(int x, int y, int z) {
		return host.world.func_147438_o(x, y, z);
	}

	private boolean said(String line) {
		return out.toString().contains(line);
	}

	private String forced() {
		return ForgeChunkManager.getPersistentChunksFor(host.world).toString();
	}

	@Test
	public void modStartsWithItsConfigAndBlocksAndCheckerAnnouncesEachUpdate() throws Exception {
		Path file = config.getRoot().toPath().resolve("wotm.cfg");
		// The first start already saved the defaults to this file, so editing its text and
		// starting again reloads invasionDays as 1 and checker as on.
		Files.write(file, new String(Files.readAllBytes(file)).replace("invasionDays=2", "invasionDays=1").replace("checker=false", "checker=true").getBytes());
		start();
		assertEquals(1, ConfigSetUp.invasionDays);
		run("setblock 0 64 0 mhq", "setblock 0 64 1 cpe", "setblock 0 64 2 cohq", "setblock 0 64 3 coscp", "setblock 0 64 4 cocp", "tick 3");
		// Four pieces after the split mean three occurrences, one for each of the three ticks.
		assertEquals(4, out.toString().split("Mob HQ is Updating").length);
		assertTrue(tile(0, 64, 0) instanceof MobHQTE && tile(0, 64, 1) instanceof CommandPostETE);
		assertTrue(tile(0, 64, 2) instanceof PlayerHQTE && tile(0, 64, 3) instanceof SupplyCommandPostTE);
		assertSame(wotm_Blocks.cocp, host.world.func_147439_a(0, 64, 4));
	}

	@Test
	public void survivalPlayerTriggersPostDefencesAndCreativeDoesNot() {
		World nether = new World(), client = new World();
		// The client world is marked remote; no spawns are expected there.
		client.field_72995_K = true;
		run("player steve 0 64 0");
		for (World world : new World[] {nether, client}) {
			world.func_147455_a(0, 64, 0, new CommandPostETE());
			world.func_147455_a(0, 64, 60, new MobHQTE());
			world.field_73010_i.addAll(host.world.field_73010_i);
			// One tick with steve at 0 64 0, which is 0 blocks from the command post and 60 from
			// the Mob HQ.
			world.func_72939_s();
		}
		// Both defences fire in the nether world: 4 zombies from the command post plus 8 from the
		// Mob HQ give 12.
		assertEquals(12, nether.field_72996_f.size());
		assertTrue(entities.isEmpty() && client.field_72996_f.isEmpty());
		run("setblock 0 64 0 cpe", "setblock 0 64 60 mhq", "player steve 0 64 20 creative", "tick 1");
		assertTrue(entities.isEmpty());
		run("player steve 0 64 -40", "tick 1");
		// From 40 blocks away a survival player sets off the command post; it becomes a plain cocp
		// block, and its 4 zombies stand at y 65.
		assertSame(wotm_Blocks.cocp, host.world.func_147439_a(0, 64, 0));
		assertEquals(4, entities.size());
		assertEquals(65.0D, entities.get(0).field_70163_u, 0.0D);
		run("player steve 0 64 0", "tick 1");
		// At 60 blocks the Mob HQ defence fires as well: the HQ becomes a PlayerHQTE, and 8 more
		// zombies bring the total to 12.
		assertTrue(said("Mob HQ defence force has been triggered!"));
		assertTrue(tile(0, 64, 60) instanceof PlayerHQTE);
		assertEquals(12, entities.size());
	}

	@Test
	public void supplyPostFillsTheEmptySlotsOfAChestEachDay() {
		// A day is 24000 ticks: after 23999 no chest exists above the post, and the next tick
		// places one at y 65.
		run("setblock 0 64 0 coscp", "tick 23999");
		assertNull(tile(0, 65, 0));
		run("tick 1", "show 0 65 0");
		assertTrue(said("chest {Slot0=16xiron_ingot, Slot1=16xstick, Slot2=16xcooked_beef, Slot3=16xlog, Slot4=16xcobblestone, id=Chest"));
		TileEntityChest chest = (TileEntityChest) tile(0, 65, 0);
		chest.func_70299_a(0, new ItemStack(Items.field_151042_j, 3));
		chest.func_70299_a(1, null);
		// Slot 0 keeps its 3 ingots while emptied slot 1 is refilled, so only empty slots are
		// topped up.
		run("tick 24000", "show 0 65 0");
		assertTrue(said("chest {Slot0=3xiron_ingot, Slot1=16xstick, Slot2=16xcooked_beef"));
		run("setblock 0 65 0 cohq", "tick 24000");
		assertTrue(tile(0, 65, 0) instanceof PlayerHQTE);
	}

	@Test
	public void invasionCycleHitsTheClosestPost() {
		// 48000 ticks are the default two invasion days. The Mob HQ at 0 targets the player HQ 100
		// away rather than the supply post 300 away, and its 8 explosions are one fire mission.
		run("setblock 0 64 0 mhq", "setblock 100 64 0 cohq", "setblock 300 64 0 coscp", "player steve 100 64 10", "tick 48000");
		assertTrue(said("Invasion targetting Command Post at 100 , 64 , 0."));
		assertEquals(8, host.world.explosions.size());
		// 10000 ticks later the invasion lands: fire within 2 blocks of the target, 6 zombies
		// heading to it, and the guarded post kept.
		run("tick 10000");
		assertTrue(said("Invasion launched for Command Post at 100 , 64 , 0."));
		assertSame(Blocks.field_150480_ab, host.world.func_147439_a(102, 64, 2));
		assertTrue(tile(100, 64, 0) instanceof PlayerHQTE);
		assertEquals(6, entities.size());
		assertTrue(entities.get(0).toString().endsWith("heading to 100.0 64.0 0.0"));
	}

	@Test
	public void invasionOfAnUnguardedPlayerHQTakesItBack() {
		// With no player nearby, the same 58000 ticks turn the player HQ into a Mob HQ and spawn
		// no zombies.
		run("setblock 0 64 0 mhq", "setblock 100 64 0 cohq", "tick 58000");
		assertTrue(tile(100, 64, 0) instanceof MobHQTE);
		assertTrue(entities.isEmpty());
	}

	@Test
	public void killsAboveRetaliationMinSendARetaliationParty() {
		run("setblock 0 64 0 mhq", "setblock 100 64 0 coscp", "player steve 100 64 10");
		// Ten kills equal retaliationMin 10 yet, as the next tick shows, start nothing; the
		// eleventh kill does.
		for (int kill = 0; kill < 10; kill++) {
			run("kill steve");
		}
		run("tick 1");
		assertFalse(said("Retaliation"));
		run("kill steve", "tick 1200");
		assertTrue(said("A Retaliation Party is targetting the Command Post at 100 , 64 , 0."));
		assertFalse(said("attacking"));
		run("tick 1");
		assertTrue(said("A Retaliation Party is attacking the Command Post at 100 , 64 , 0."));
		assertEquals(6, entities.size());
		assertEquals(0, RetaliationCounter.getCounter());
	}

	@Test
	public void postsKeepTheirChunksAndStateAcrossRestart() {
		// Forced chunks are block coordinates shifted right by 4: -17 and 40 give [-2, 2], 100
		// gives 6 and 300 gives 18, and the command post at 600 forces none.
		run("setblock -17 64 40 cohq", "setblock 100 64 0 coscp", "setblock 300 64 0 mhq", "setblock 600 64 0 cpe", "tick 20000");
		assertEquals("[[-2, 2], [6, 0], [18, 0]]", forced());
		((CommandPostETE) tile(600, 64, 0)).setControl(3);
		// The restart rebuilds tiles from saved data and returns the tickets through
		// ticketsLoaded, so the same chunks stay forced and control 3 survives.
		run("restart");
		assertEquals("[[-2, 2], [6, 0], [18, 0]]", forced());
		run("tick 4000");
		assertEquals(3, ((CommandPostETE) tile(600, 64, 0)).getControl());
		assertNotNull(tile(100, 65, 0));
		// At tick 48000 the Mob HQ at 300 picks the supply post 200 blocks away over the player HQ
		// about 320 away; removing that player HQ then releases chunk [-2, 2].
		run("tick 24000", "setblock -17 64 40 air");
		assertTrue(said("Invasion targetting Command Post at 100 , 64 , 0."));
		assertEquals("[[6, 0], [18, 0]]", forced());
	}
}
