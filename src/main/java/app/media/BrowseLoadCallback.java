package app.media;

import Repository.Remote.Browse.Browse;

import app.viewmodel.BrowseLoadListener;
import app.viewmodel.BrowseViewModel;

import enums.BrowserInfoType;

import w0.b;

import x.e;

public class BrowseLoadCallback implements x.d {

    public final ApiService.BrowseHolder holder;
    public final boolean refresh;
    public final ApiService owner;

    public BrowseLoadCallback(ApiService owner, ApiService.BrowseHolder holder, boolean refresh) {
        this.owner = owner;
        this.holder = holder;
        this.refresh = refresh;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(b call, e error) {
        ApiService.parseError(owner, error);
        ((BrowseLoadListener) holder).viewModel.browse.l(null);
    }

    @Override
    public void c(b call, Object response) {
        Browse browse = (Browse) response;
        BrowseLoadListener listener = (BrowseLoadListener) holder;
        listener.viewModel.browse.l(browse);
        if (refresh) {
            BrowseViewModel viewModel = listener.viewModel;
            viewModel.loaded.l(Boolean.TRUE);
            viewModel.infoType.l(BrowserInfoType.NONE);
            viewModel.updateSections();
            viewModel.refreshInfo(false);
        }
    }

}
