package app.preview;

public final class EmptyEdgeLambda extends oe.k_2 implements ne.a_2 {
    /**
     * This shared instance holds no state. d() does nothing except return de.n_2.a.
     */
    public static final EmptyEdgeLambda INSTANCE = new EmptyEdgeLambda();
    public EmptyEdgeLambda() {
        super(0);
    }
    @Override
    public final Object d() {
      de.n_2 unit = de.n_2.a;
      return unit;
    }
}
