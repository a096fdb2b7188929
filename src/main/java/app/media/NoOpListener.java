/*
 * Shared, stateless completion listener for Play services tasks that ignores the outcome; use
 * INSTANCE, since the constructor is private.
 */
package app.media;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpListener implements OnCompleteListener<Void> {
   public static final NoOpListener INSTANCE = new NoOpListener();

   private NoOpListener() {
   }

   @Override
   public final void onComplete(Task<Void> it) {
   }
}
