/*
 * Drives the mob side of the game from one block. Each func_145845_h call, unless
 * world.field_72995_K is set, adds one to a saved counter that paces invasions, triggers a boss
 * defence when a player comes within 64, and runs a retaliation timer that starts once
 * RetaliationCounter passes the configured minimum. Each timed event asks GetClosestCP for the
 * nearest post, announces it in chat and swaps that post's block for a wotm_Blocks variant. The
 * variant depends on whether a player stands within 48 and on the post's type. The block's chunk
 * is force-loaded through a Forge ticket requested once per instance.
 */
package TorviTix;

import WarontheMobs.wotm;

import WarontheMobs_EventBlockEvents.FireMission;
import WarontheMobs_EventBlockEvents.FireStorm;

import WarontheMobs_ImportantClasses.ConfigSetUp;
import WarontheMobs_ImportantClasses.GetClosestCP;
import WarontheMobs_ImportantClasses.InvasionEvent;
import WarontheMobs_ImportantClasses.RetaliationCounter;
import WarontheMobs_ImportantClasses.spawnBossForce;
import WarontheMobs_ImportantClasses.wotm_Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class MobHQTE extends TileEntity {

	private int control;

	/**
	 * Counts func_145845_h calls toward the invasion cycle and is saved under "Counter", so the
	 * cycle survives a reload. defenceTriggered, retalstart and retalcounter are not saved and
	 * restart at their initial values.
	 */
	private int counter;
	
	private boolean defenceTriggered = false;
	
	/**
	 * True while a retaliation timer runs, which blocks a second start until the attack fires.
	 */
	private boolean retalstart = false;

	/**
	 * Counts calls since the retaliation started; the attack fires only when it equals exactly
	 * 1200.
	 */
	private int retalcounter = 0;
	
	private ForgeChunkManager.Ticket ticket;
	
	/**
	 * Set on the first func_145845_h call so the ticket request happens at most once per instance,
	 * even when it fails; it is not saved.
	 */
	boolean triedToAssignTicket;
	
	
	
	public MobHQTE() {

		
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{

		super.func_145841_b(tag);

		tag.func_74768_a("Control", getControl());
		
		tag.func_74768_a("Counter", getCounter());

	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		
		super.func_145839_a(compound);
		
		this.setControl(compound.func_74762_e("Control"));
		
		this.setCounter(compound.func_74762_e("Counter"));


	}
	
	/**
	 * Writes the base data and then the given value under "Control" without touching the control
	 * field. A null newcontrol throws NullPointerException on unboxing.
	 */
	public void defaultControl(NBTTagCompound tag, Integer newcontrol) {
		
		super.func_145841_b(tag);

		tag.func_74768_a("Control", newcontrol);
	}


	public int getControl() {
		return control;
	}

	public void setControl(int control) {
		this.control = control;
	}
	
	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}
	
	public boolean canUpdate() {
		return true;
	}

	@Override
	public void func_145843_s() {
		// Hands the ticket back to Forge before the base removal, so the chunk stops being held by
		// this block.
		ForgeChunkManager.releaseTicket(ticket);
		super.func_145843_s();
	}

	/** Force the chunk containing this tile entity to stay loaded **/
	public void forceChunkLoading(ForgeChunkManager.Ticket ticket) {
		// The field takes the passed ticket only when none is held, but the chunk is forced with
		// the passed ticket either way.
		if (this.ticket == null) {
			this.ticket = ticket;
		}
		// Chunk coordinates are block coordinates shifted right by 4, for example 37 >> 4 = 2 and
		// -1 >> 4 = -1, because the shift rounds toward negative infinity.
		ChunkCoordIntPair chunk = new ChunkCoordIntPair(this.field_145851_c >> 4, this.field_145849_e >> 4);
		ForgeChunkManager.forceChunk(ticket, chunk);
	}
	
	public void func_145845_h() {
		super.func_145845_h();
		if(!triedToAssignTicket&&!field_145850_b.field_72995_K){
			triedToAssignTicket=true;
			if(this.ticket==null){
				// Asks Forge for a NORMAL ticket under wotm.instance. A null result is printed
				// below and not retried, because triedToAssignTicket is already set.
				this.ticket=ForgeChunkManager.requestTicket(wotm.instance, field_145850_b, ForgeChunkManager.Type.NORMAL);
			}

			if(this.ticket==null){
				System.out.println("Ticket could not be reserved for Mob HQ@ (" + field_145851_c +"," + field_145848_d +"," + field_145849_e +" ");
			} else {

				// Forge keeps the mod data with the ticket, so the block position travels with it.
				this.ticket.getModData().func_74768_a("coreX", field_145851_c);
				this.ticket.getModData().func_74768_a("coreY", field_145848_d);
				this.ticket.getModData().func_74768_a("coreZ", field_145849_e);

				ForgeChunkManager.forceChunk(this.ticket, new ChunkCoordIntPair( field_145851_c >>4, field_145849_e >>4));
			}
		}
		if(field_145850_b.field_72995_K){
			return;
		}
		// While wotm.getChecker() is true, every call sends a chat line, which is once per update.
		if (wotm.getChecker()){
			MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("Mob HQ is Updating"));
		}
		setCounter(getCounter()+1);
		
		World world  = field_145850_b;
			
	
		
		EntityPlayer playerNearHQ = world.func_72846_b(field_145851_c, field_145848_d, field_145849_e, 64D);
		
		// This check runs before retalcounter is incremented further down. The starting call ends
		// with 1, and the call 1200 calls later enters with 1200 and fires.
		if(retalcounter == 1200 && retalstart == true){
			retalstart = false;
			retalcounter = 0;
			// The reset comes before the start check further down in the same call, so that check
			// sees the reset value.
			RetaliationCounter.resetCounter();
			TileEntity closest = GetClosestCP.getClosestCP(world, field_145851_c, field_145848_d, field_145849_e);
			EntityPlayer player = world.func_72977_a(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, 48D);
			MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("A Retaliation Party is attacking the Command Post at " + closest.field_145851_c +
					" , " + closest.field_145848_d + " , " + closest.field_145849_e + "."));
			
			// For a PlayerHQTE target, the block becomes cohq and an invasion event starts only
			// when a player is within 48 and player.field_71075_bZ.field_75098_d is false.
			// Otherwise the block becomes mhq.
			if(closest instanceof PlayerHQTE){
			if(player !=null){
				
				if(player.field_71075_bZ.field_75098_d == false){
						
						world.func_147449_b(closest.field_145851_c , closest.field_145848_d, closest.field_145849_e, wotm_Blocks.cohq);
						
						InvasionEvent.invasioneventTrigger(world, this.field_145851_c, this.field_145848_d, this.field_145849_e, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
				        
					} else {
						world.func_147449_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, wotm_Blocks.mhq);
					}
			
				} else {
					world.func_147449_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, wotm_Blocks.mhq);
				}
			}
			else{
			// Other targets follow the same player test. A SupplyCommandPostTE becomes coscp and
			// any other post becomes cocp, each with an invasion event. Without a qualifying
			// player, the block becomes cpe.
			if(player !=null){
				if(player.field_71075_bZ.field_75098_d == false){
					if(closest instanceof SupplyCommandPostTE){
						world.func_147449_b(closest.field_145851_c , closest.field_145848_d, closest.field_145849_e, wotm_Blocks.coscp);
						
						InvasionEvent.invasioneventTrigger(world, this.field_145851_c, this.field_145848_d, this.field_145849_e, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
			        
					} else{
					world.func_147449_b(closest.field_145851_c , closest.field_145848_d, closest.field_145849_e, wotm_Blocks.cocp);
					
					InvasionEvent.invasioneventTrigger(world, this.field_145851_c, this.field_145848_d, this.field_145849_e, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
					}
				} else {
					world.func_147449_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, wotm_Blocks.cpe);
				}
				} else {
				world.func_147449_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, wotm_Blocks.cpe);
				}
			}
		}
		
		//////////////////The Command Post Swap Sections Follows//////////////////////////////////////////////////////////////////

		if(playerNearHQ !=null){ 
			// Runs once per instance. After the first player within 64 it swaps this block for
			// cohq, spawns the boss force one block up and sets wotm.setisMobHQ(true).
			if(defenceTriggered == false){
				defenceTriggered = true;
				MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("Mob HQ defence force has been triggered!"));
				
					world.func_147449_b(field_145851_c, field_145848_d, field_145849_e, wotm_Blocks.cohq);
					spawnBossForce.spawnBossTrigger(world, field_145851_c, field_145848_d +1, field_145849_e);
					wotm.setisMobHQ(true);
			}
		} 
		//////////////////////////////////////////////////////////////////
		
		if(RetaliationCounter.getCounter() > ConfigSetUp.retaliationMin && retalstart == false){
			retalstart = true;
			retalcounter=0;
			
			
			//Call Retaliation Party
			
			TileEntity closest = GetClosestCP.getClosestCP(world, field_145851_c, field_145848_d + 1, field_145849_e);
			world.func_72977_a(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, 48D);
			MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("A Retaliation Party is targetting the Command Post at " + closest.field_145851_c +
					" , " + closest.field_145848_d + " , " + closest.field_145849_e + "."));
			
		}
			
		// The increment comes after both retaliation checks, so the starting call leaves
		// retalcounter at 1.
		if(retalstart == true){
			retalcounter++;
		}
		
		
		
		// With invasionDays = 3 the fire mission fires when the counter equals 72000. The counter
		// then jumps to 73000, so this exact match cannot repeat within the cycle.
		if(this.getCounter() == ConfigSetUp.invasionDays * 24000 ){
			setCounter(ConfigSetUp.invasionDays * 24000 + 1000);
			
			//Fire Mission trigger
			
			TileEntity closest = GetClosestCP.getClosestCP(world, field_145851_c, field_145848_d, field_145849_e);
	
			MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("Invasion targetting Command Post at " + closest.field_145851_c + " , " 
				+ closest.field_145848_d + " , " + closest.field_145849_e + "."));
			
			FireMission.FireMissionTrigger(world, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
			
		}

		
		// Continuing the example, the invasion launches once the counter reaches 3 * 24000 + 11000
		// = 83000. That is 10000 calls after the jump, and the counter and retaliation count both
		// go back to 0.
		if (this.getCounter() >= ConfigSetUp.invasionDays * 24000 + 11000){
			this.setCounter(0);
				RetaliationCounter.resetCounter();
				
				//Closest Command Post Change
				
				TileEntity closest = GetClosestCP.getClosestCP(world, field_145851_c, field_145848_d, field_145849_e);
				MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("Invasion launched for Command Post at " + closest.field_145851_c +
						" , " + closest.field_145848_d + " , " + closest.field_145849_e + "."));
				EntityPlayer player = world.func_72846_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, 48D);
				
				//////////////////The Command Post Swap Sections Follows//////////////////////////////////////////////////////////////////
				
				if(closest instanceof PlayerHQTE){
				if(player  == null){
					world.func_147449_b(closest.field_145851_c , closest.field_145848_d, closest.field_145849_e, wotm_Blocks.mhq);
				} else {
					
					FireStorm.FireStormLaunch(world, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
					
					world.func_147449_b(closest.field_145851_c , closest.field_145848_d, closest.field_145849_e, wotm_Blocks.cohq);
					
					InvasionEvent.invasioneventTrigger(world, this.field_145851_c, this.field_145848_d, this.field_145849_e, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
			        
				} } else {
				// Other posts with nobody within 48 become cpe. With a player present, each gets a
				// fire storm and an invasion event, and becomes coscp if it is a
				// SupplyCommandPostTE or cocp otherwise.
				if(player  == null){
					world.func_147449_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, wotm_Blocks.cpe);
				} else {
					if(closest instanceof SupplyCommandPostTE){
					FireStorm.FireStormLaunch(world, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
					
					world.func_147449_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, wotm_Blocks.coscp);
					
					InvasionEvent.invasioneventTrigger(world, this.field_145851_c, this.field_145848_d, this.field_145849_e, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
					
					} else {
				
					FireStorm.FireStormLaunch(world, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
				
					world.func_147449_b(closest.field_145851_c, closest.field_145848_d, closest.field_145849_e, wotm_Blocks.cocp);

					InvasionEvent.invasioneventTrigger(world, this.field_145851_c, this.field_145848_d, this.field_145849_e, closest.field_145851_c, closest.field_145848_d, closest.field_145849_e);
				
					} }
				}
	
	}

	}

}
