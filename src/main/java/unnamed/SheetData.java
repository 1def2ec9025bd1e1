package unnamed;

/**
 * What the subscription sheet's top bar actions act on. Its screen is not in the checkout, so it
 * carries nothing yet.
 */
public final class SheetData {
}
