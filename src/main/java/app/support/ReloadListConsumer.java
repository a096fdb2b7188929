package app.support;

import app.listener.ActionListener;

import com.yanzhenjie.permission.Action;

import java.util.List;


public final class ReloadListConsumer implements Action<List<String>> {
  public final ActionListener handler;

  public ReloadListConsumer(ActionListener handler) {
    this.handler = handler;
  }

  /**
   * The argument is ignored; every call reports failure (permission denied) to the handler.
   */
  @Override
  public final void onAction(List<String> it) {
    handler.onFailure();
  }
}
