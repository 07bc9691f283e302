// Minecraft 1.7.10 / Forge stand-in.
package net.minecraftforge.common;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

public class ForgeChunkManager {

	public static int maximumTicketCount = 200;

	private static final Map<Object, LoadingCallback> callbacks = new HashMap<>();

	private static final List<Ticket> tickets = new ArrayList<>();

	public enum Type {
		NORMAL
	}

	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public static class Ticket {

		private final Object mod;

		private World world;

		private final NBTTagCompound modData = new NBTTagCompound();

		private final Set<ChunkCoordIntPair> chunks = new LinkedHashSet<>();

		private Ticket(Object mod, World world) {
			this.mod = mod;
			this.world = world;
		}

		public NBTTagCompound getModData() {
			return modData;
		}
	}

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
		callbacks.put(mod, callback);
	}

	public static Ticket requestTicket(Object mod, World world, Type type) {
		if (tickets.stream().filter(ticket -> ticket.mod == mod).count() >= maximumTicketCount) {
			return null;
		}
		Ticket ticket = new Ticket(mod, world);
		tickets.add(ticket);
		return ticket;
	}

	/**
	 * Forcing only records the chunk in the ticket, unlike Forge, where the chunk is also kept
	 * loaded.
	 */
	public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
		ticket.chunks.add(chunk);
	}

	public static void releaseTicket(Ticket ticket) {
		tickets.remove(ticket);
	}

	/**
	 * Gives a plain set of chunks, where Forge returns a map from each chunk to its tickets.
	 */
	public static Set<ChunkCoordIntPair> getPersistentChunksFor(World world) {
		return tickets.stream().filter(ticket -> ticket.world == world).flatMap(ticket -> ticket.chunks.stream()).collect(Collectors.toCollection(LinkedHashSet::new));
	}

	/** A restart: each mod gets back the saved world's tickets, moved, with no chunk forced. */
	public static void loadTickets(World saved, World loaded) {
		callbacks.forEach((mod, callback) -> {
			List<Ticket> moved = tickets.stream().filter(ticket -> ticket.mod == mod && ticket.world == saved).collect(Collectors.toList());
			moved.forEach(ticket -> {
				ticket.chunks.clear();
				ticket.world = loaded;
			});
			callback.ticketsLoaded(moved, loaded);
		});
	}
}
