/*
 * Callback pair: one for disposing a root, one for each compose pass.
 */
package unnamed;

public interface ComposeListener {

    void onDispose(Object root);
    void onCompose(Object slotChanges, LocalValueMap currentCompositionLocalMap, Composer composer, int changed);
}
