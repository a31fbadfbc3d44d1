package app.review;

/**
 * The config container of this copy of Firebase Remote Config's cache (ConfigContainer there). The
 * cache only passes it along, so it has no members.
 */
public final class CachedData {
}
