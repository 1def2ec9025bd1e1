// Stand-in for Compose UI's ToggleableState.
package unnamed;

public enum ToggleValue {
    On,
    Off,
    Indeterminate
}
