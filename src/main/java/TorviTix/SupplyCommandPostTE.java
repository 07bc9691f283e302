/*
 * Refills a chest above itself on a fixed cycle. Each func_145845_h call, unless
 * world.field_72995_K is set, adds one to a saved counter. At 24000 the counter returns to 0, and
 * each empty slot among the chest's first five gets a stack of 16. Its chunk is kept loaded with a
 * Forge ticket requested at most once per instance.
 */
package TorviTix;

import WarontheMobs.wotm;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraftforge.common.ForgeChunkManager;

public class SupplyCommandPostTE extends TileEntity {
		
	/**
	 * Saved under "Counter", so progress toward the next delivery survives a reload.
	 */
	private int counter;
	
	private ForgeChunkManager.Ticket ticket;
	
	/**
	 * Stops repeated ticket requests on this instance; it is not saved.
	 */
	boolean triedToAssignTicket;
	
	
	public SupplyCommandPostTE() {

		
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{

		super.func_145841_b(tag);

		tag.func_74768_a("Counter", getCounter());

	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		
		super.func_145839_a(compound);
		
		this.setCounter(compound.func_74762_e("Counter"));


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
		ForgeChunkManager.releaseTicket(ticket);
		super.func_145843_s();
	}

	/** Force the chunk containing this tile entity to stay loaded **/
	public void forceChunkLoading(ForgeChunkManager.Ticket ticket) {
		// The field keeps an existing ticket, but the chunk is forced with the passed ticket
		// either way.
		if (this.ticket == null) {
			this.ticket = ticket;
		}
		// Chunk coordinates come from shifting block coordinates right by 4, so 37 gives 2 and -1
		// gives -1.
		ChunkCoordIntPair chunk = new ChunkCoordIntPair(this.field_145851_c >> 4, this.field_145849_e >> 4);
		ForgeChunkManager.forceChunk(ticket, chunk);
	}
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		if(!triedToAssignTicket&&!field_145850_b.field_72995_K){
			triedToAssignTicket=true;
			if(this.ticket==null){
				this.ticket=ForgeChunkManager.requestTicket(wotm.instance, field_145850_b, ForgeChunkManager.Type.NORMAL);
			}

			// A failed request is printed once and never retried, since triedToAssignTicket is
			// already true.
			if(this.ticket==null){
				System.out.println("Ticket could not be reserved for Supply Command Post@ (" + field_145851_c +"," + field_145848_d +"," + field_145849_e +")");
			} else {

				this.ticket.getModData().func_74768_a("coreX", field_145851_c);
				this.ticket.getModData().func_74768_a("coreY", field_145848_d);
				this.ticket.getModData().func_74768_a("coreZ", field_145849_e);

				ForgeChunkManager.forceChunk(this.ticket, new ChunkCoordIntPair( field_145851_c >>4, field_145849_e >>4));
			}
		}
		
		if(field_145850_b.field_72995_K){
			return;
		}
		setCounter(this.getCounter() +1);
		
		// Using >= also catches a loaded counter above the limit. For example, 30000 becomes 30001
		// and triggers at once. The reset happens before the chest checks, so a skipped delivery
		// still waits a full 24000 calls.
		if(this.getCounter() >= 24000){
			this.setCounter(0);
			// If the block above has no tile entity, a chest is placed and fetched again. Any
			// other tile entity there skips the delivery.
			TileEntity chest = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);
			if (chest == null){
				this.field_145850_b.func_147449_b(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, Blocks.field_150486_ae);
				chest = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);
				System.out.println("Chest Placed");
			}
			if(!(chest instanceof TileEntityChest)){
				return;
			}
			TileEntityChest schest = (TileEntityChest) chest;
			// Only empty slots are filled. A slot holding anything, even a partial stack, is left
			// as it is, so repeated deliveries never add on top of existing items.
			if( schest.func_70301_a(0) == null ){
				schest.func_70299_a(0, new ItemStack(Items.field_151042_j, 16));
			}
			if( schest.func_70301_a(1) == null ){
				schest.func_70299_a(1, new ItemStack(Items.field_151055_y, 16));
			}
			if( schest.func_70301_a(2) == null ){
				schest.func_70299_a(2, new ItemStack(Items.field_151083_be, 16));
			}
			if( schest.func_70301_a(3) == null ){
				schest.func_70299_a(3, new ItemStack(Blocks.field_150364_r, 16));
			}
			if( schest.func_70301_a(4) == null ){
				schest.func_70299_a(4, new ItemStack(Blocks.field_150347_e, 16));
			}
		}
		
	}

}
