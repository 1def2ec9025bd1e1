/*
 * Forwards LayoutResult getters to orBefore and, in trim(), writes capacity into the shared
 * LayoutSlotState before trimming placed. With id 0 it sets the retained count and sweeps the
 * state's slot entry table for keys missing or past that count; any other id sets the active count
 * instead and calls disposeSlotsFrom only when the root node has no owner.
 */
package unnamed;

import java.util.Map;

/**
 * Wraps a LayoutResult. Every getter forwards to orBefore whatever id is, and only trim()
 * behaves differently per id.
 */
public final class EvictingWrapper implements LayoutResult {
   public final int id;
   public final LayoutSlotState state;
   public final int capacity;
   public final LayoutResult placed;
   public final LayoutResult orBefore;

   public EvictingWrapper(LayoutResult orBefore, LayoutSlotState state, int capacity, LayoutResult placed, int id) {
      super();
      this.id = id;
      this.state = state;
      this.capacity = capacity;
      this.placed = placed;
      this.orBefore = orBefore;
   }

   @Override
   public Map getMap() {
      switch (this.id) {
         case 0:
            return this.orBefore.getMap();
         default:
            return this.orBefore.getMap();
      }
   }

   @Override
   public void trim() {
      switch (this.id) {
         case 0:
            // The bound is stored before placed.trim() runs and before the scan below, so both
            // see the new capacity as the retained limit.
            this.state.retainedSlotCount = this.capacity;
            this.placed.trim();
            KeyIndex slotKeys = this.state.slotKeys;
            EntryTable entries = this.state.slotEntries;
            long[] metadata = entries.metadata;
            // metadata holds one word per eight slots; lastGroup is the last word scanned, so a
            // table with fewer than two words skips the sweep.
            int lastGroup = metadata.length - 2;
            // Walk the table eight slots per metadata word and drop entries whose slot index is out of range
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = metadata[group];
                  // Groups for which the mask test holds in every byte are skipped without
                  // visiting a slot.
                  if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     // The last group is scanned for 7 slots and every other for 8: at group ==
                     // lastGroup, ~0 >>> 31 is 1; at lastGroup - 2, ~(-2) is 1 and 1 >>> 31 is 0.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        // Each slot's metadata byte is shifted into the low eight bits in turn;
                        // only bytes below 128, high bit clear, are handled as entries.
                        if ((word & 255L) < 128L) {
                           int entryIndex = (group << 3) + slot;
                           Object key = entries.keys[entryIndex];
                           SlotHandle handle = (SlotHandle)entries.values[entryIndex];
                           int keyIndex = slotKeys.indexOf(key);
                           // Keys not found in slotKeys or at an index at or past
                           // retainedSlotCount are evicted: a found list item is marked removed,
                           // the handle is disposed only if the key was still pending, then the
                           // entry is removed.
                           if (keyIndex < 0 || keyIndex >= this.state.retainedSlotCount) {
                              if (keyIndex >= 0) {
                                 Object[] items = slotKeys.items;
                                 items[keyIndex] = ImageHelper.REMOVED_MARKER;
                              }

                              if (this.state.pendingKeys.remove(key)) {
                                 handle.dispose();
                              }

                              entries.removeAt(entryIndex);
                           }
                        }

                        word >>= 8;
                     }

                     // A group with fewer than 8 slots is the last one, so the walk ends.
                     if (slotsInGroup != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }

            // Slots from activeSlotCount onward are disposed only after the sweep.
            this.state.disposeSlotsFrom(this.state.activeSlotCount);
            break;
         default:
            this.state.activeSlotCount = this.capacity;
            this.placed.trim();
            if (this.state.rootNode.owner == null) {
               this.state.disposeSlotsFrom(this.state.activeSlotCount);
            }
      }
   }

   @Override
   public ComposableFunction getLoader() {
      switch (this.id) {
         case 0:
            return this.orBefore.getLoader();
         default:
            return this.orBefore.getLoader();
      }
   }

   @Override
   public int getSize() {
      switch (this.id) {
         case 0:
            return this.orBefore.getSize();
         default:
            return this.orBefore.getSize();
      }
   }

   @Override
   public ValueTransform getSpec() {
      switch (this.id) {
         case 0:
            return this.orBefore.getSpec();
         default:
            return this.orBefore.getSpec();
      }
   }

   @Override
   public ValueTransform getState() {
      switch (this.id) {
         case 0:
            return this.orBefore.getState();
         default:
            return this.orBefore.getState();
      }
   }

   @Override
   public int getCount() {
      switch (this.id) {
         case 0:
            return this.orBefore.getCount();
         default:
            return this.orBefore.getCount();
      }
   }
}
