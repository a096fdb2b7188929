package app.support;

import app.shared.ListHandler;

public final class ReloadListConsumer implements h0.s.a.a {
  public final ListHandler handler;

  public ReloadListConsumer(ListHandler handler) {
    this.handler = handler;
  }

  /**
   * The argument is ignored; every call just reloads the handler.
   */
  @Override
  public final void a(Object it) {
    handler.reload();
  }
}
