/*
 * Turns an input value into a result by one of three behaviours picked by the kind fixed at
 * construction, each acting on the owning PlayerController. Kind 0 copies the settings' sample
 * entry with a rebuilt second format field and appends the copy to the given list. Kind 1 stores
 * an incoming frame in the owner's state holder, creating holder and renderer on first use. Every
 * other kind passes the holder to the owner's listener and then sets its enabled flag. Kind 1 and
 * the default path finish by refreshing layout, then image, then notifying state.
 */
package unnamed;

import java.util.List;

public final class ActionDispatcher implements ValueTransform {
    public final int kind;

    public final PlayerController owner;

    public ActionDispatcher(PlayerController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object transform(final Object value) {
        switch (kind) {
            case 0: {
                // The value must be a List that accepts add, or this throws.
                List list = (List)value;

                SampleEntry entry = this.owner.getSettings().sampleEntry;
                SampleEntry result = null;

                if(entry != null) {
                    final SampleFormat config = entry.format;
                    // Every format field is carried over except the second, which
                    // FormatFactory.copyWithColor rebuilds from the owner's surface.
                    SampleFormat newConfig = new SampleFormat(
                            config.id, FormatFactory.copyWithColor(this.owner.surface, Color.DEFAULT, 0L, 0L, 0, 0L, 16777214), config.codec,
                            config.width, config.height, config.frameRate, config.channels, config.sampleRate, config.bitrate,
                            config.language);

                    result = new SampleEntry(newConfig, entry.data, entry.duration);
                    list.add(result);
                }

                // True only when an entry existed and was appended; with no sample entry the list
                // is untouched and false is returned.
                return result != null;
            }

            case 1:{
                FrameData frame = (FrameData)value;

                StateHolder holder = this.owner.stateHolder;

                ClockSource clockSource = ClockSource.DEFAULT;

                if(holder != null){
                    // An equal frame is neither stored nor sent to the renderer, but the refresh
                    // calls below still run.
                    if(!Equality.areEqual(frame, holder.frame)){
                        holder.frame = frame;
                        Renderer renderer = holder.renderer;
                        if(renderer != null)
                            renderer.update(
                                frame, owner.surface, owner.layout, owner.scaleMode, owner.rotation,
                                owner.crop, owner.flags, clockSource);
                    }

                }else{
                    // On the first frame the renderer is configured from the settings' options and
                    // attached before the new holder is published on the owner.
                    StateHolder newState = new StateHolder(
                            owner.context, frame);
                    Renderer newRenderer = new Renderer(
                            frame, owner.surface, owner.layout,
                            owner.scaleMode, owner.rotation, owner.crop, owner.flags, clockSource);
                    newRenderer.configure(owner.getSettings().options);

                    newState.renderer = newRenderer;
                    owner.stateHolder = newState;
                }

                LayoutRefresher.refresh(owner);

                ImageHelper.update(owner);

                StateNotifier.notifyState(owner);
                return Boolean.TRUE;
            }

            default: {
                boolean enabled = (Boolean)value;

                StateHolder holder = this.owner.stateHolder;

                // Without a holder the listener is not called, nothing is refreshed, and false is
                // returned.
                if (holder == null) {
                    return false;
                } else {
                    ValueTransform listener = this.owner.listener;
                    if (listener != null) {
                        listener.transform(holder);
                    }

                    // The owner's holder is read again after the listener call, so the flag goes
                    // on whichever holder the owner has now, and a null there skips it.
                    StateHolder currentHolder = this.owner.stateHolder;
                    if (currentHolder != null) {
                        currentHolder.enabled = (enabled);
                    }

                    LayoutRefresher.refresh(this.owner);

                    ImageHelper.update(this.owner);

                    StateNotifier.notifyState(this.owner);

                    return true;
                }
            }
        }
    }
}
