package unnamed;

/**
 * What the subscription sheet's top bar actions act on. It carries nothing.
 */
public final class SheetData {
}
