/*
 * Keeps its own chunk loaded through a Forge ticket and stores a control value under "Control".
 * func_145845_h does nothing beyond the one-time ticket setup, and func_145843_s hands the ticket
 * back to Forge.
 */
package TorviTix;

import WarontheMobs.wotm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraftforge.common.ForgeChunkManager;

public class PlayerHQTE extends TileEntity {

	private int control;
	
	private ForgeChunkManager.Ticket ticket;
	
	/**
	 * Ensures the ticket request is tried at most once per instance; the flag is not saved, so a
	 * reloaded block tries again.
	 */
	boolean triedToAssignTicket;
	
	public PlayerHQTE() {
		
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{

		super.func_145841_b(tag);

		tag.func_74768_a("Control", getControl());

	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		
		super.func_145839_a(compound);
		
		this.setControl(compound.func_74762_e("Control"));

	}
	
	/**
	 * Writes the base data plus the given value under "Control" without changing the control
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
	
	public boolean canUpdate() {
		return true;
	}
	
	
	@Override
	public void func_145843_s() {
		ForgeChunkManager.releaseTicket(ticket);
		super.func_145843_s();
	}
	
	/** Force the chunk containing this tile entity to stay loaded **/
	public void forceChunkLoading(ForgeChunkManager.Ticket ticket) {
		// The field keeps any ticket it already holds, but the chunk is forced with the passed
		// ticket regardless.
		if (this.ticket == null) {
			this.ticket = ticket;
		}
		// Shifting by 4 turns block coordinates into chunk coordinates, for example 37 >> 4 = 2
		// and -1 >> 4 = -1.
		ChunkCoordIntPair chunk = new ChunkCoordIntPair(this.field_145851_c >> 4, this.field_145849_e >> 4);
		ForgeChunkManager.forceChunk(ticket, chunk);
	}

	public void func_145845_h() {

		super.func_145845_h();
		

		if(!triedToAssignTicket&&!field_145850_b.field_72995_K){
			triedToAssignTicket=true;
			if(this.ticket==null){
				this.ticket=ForgeChunkManager.requestTicket(wotm.instance, field_145850_b, ForgeChunkManager.Type.NORMAL);
			}

			// A failed request is only printed; the flag set above prevents any retry on this
			// instance.
			if(this.ticket==null){
				System.out.println("Ticket could not be reserved for Player HQ @ (" + field_145851_c + "," + field_145848_d + "," + field_145849_e + ")");
			} else {

				// Forge keeps this mod data with the ticket, so the block position stays attached
				// to it.
				this.ticket.getModData().func_74768_a("coreX", field_145851_c);
				this.ticket.getModData().func_74768_a("coreY", field_145848_d);
				this.ticket.getModData().func_74768_a("coreZ", field_145849_e);

				ForgeChunkManager.forceChunk(this.ticket, new ChunkCoordIntPair( field_145851_c >>4, field_145849_e >>4));
			}
			
		}
		
		

	}

}
