package app.core;

public abstract class EmptyValues {
   /**
    * One store built with 0, shared by every user of EMPTY.
    */
   public static final ValueStore EMPTY = new ValueStore(0);
}
