package app.media;

import java.util.ArrayList;

import w0.b;

import x.e;

public class ListLoadCallback implements x.d {

    public final ApiService.ListHolder holder;
    public final ApiService owner;

    public ListLoadCallback(ApiService owner, ApiService.ListHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void b() {
        holder.onStart();
    }

    @Override
    public void a(b call, e error) {
        holder.onError(ApiService.parseError(owner, error));
    }

    @Override
    public void c(b call, Object response) {
        ArrayList stations = (ArrayList) response;
        holder.onLoaded(stations);
    }

}
