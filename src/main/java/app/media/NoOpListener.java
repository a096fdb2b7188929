package app.media;

import h0.i.b.f.a.h.a;
import h0.i.b.f.a.h.r_2;

/**
 * Stateless single instance whose callback ignores its argument. Use INSTANCE.
 */
public final class NoOpListener implements a {
   public static final NoOpListener INSTANCE = new NoOpListener();

   private NoOpListener() {
   }

   @Override
   public final void a(r_2 it) {
   }
}
