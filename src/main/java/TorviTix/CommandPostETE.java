/*
 * Watches for a player near this block on each func_145845_h call, unless world.field_72995_K is
 * set. When a player comes within 48, it spawns a defence force one block up and replaces this
 * block with wotm_Blocks.cocp. The control value is kept in the tag under "Control".
 */
package TorviTix;

import WarontheMobs_ImportantClasses.spawnDefenceForce;
import WarontheMobs_ImportantClasses.wotm_Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CommandPostETE extends TileEntity {
		
	private int control;

	private boolean defenceTriggered = false;

	
	public CommandPostETE() {

		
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
	 * Writes the base data and then the given value under "Control", leaving the control field
	 * unchanged. A null newcontrol throws NullPointerException when it is unboxed.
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

	public void func_145845_h() {

		super.func_145845_h();
		
	
		World world = field_145850_b;
		if(world.field_72995_K){
			return;
		}
		
		EntityPlayer player = world.func_72846_b(this.field_145851_c, this.field_145848_d, this.field_145849_e, 48D);
		if(player !=null){ 
		
			defenceTriggered = true;
				
				spawnDefenceForce.spawnDFTrigger(world, field_145851_c, field_145848_d +1, field_145849_e);
				
				world.func_147449_b(field_145851_c, field_145848_d, field_145849_e, wotm_Blocks.cocp);
				
		}
		
	}
	


}
