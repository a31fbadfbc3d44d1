package loader;

/** Stand-in for a Facebook SDK load request. */
public class LoadRequest {
}
