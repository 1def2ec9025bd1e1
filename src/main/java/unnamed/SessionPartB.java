package unnamed;

/**
 * Opaque part of a player session, handed back unchanged when the session connects again.
 */
public final class SessionPartB {
}
