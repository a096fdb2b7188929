package app.support;

import app.listener.ActionListener;

import com.yanzhenjie.permission.Action;

import java.util.List;


public final class ClearListConsumer implements Action<List<String>> {
  public final ActionListener handler;

  public ClearListConsumer(ActionListener handler) {
    this.handler = handler;
  }

  /**
   * The argument is ignored; every call reports success (permission granted) to the handler.
   */
  @Override
  public final void onAction(List<String> it) {
    handler.onSuccess();
  }
}
