/*
 * Builds the SelectableItemsViewModel behind the sleep timer choices. ViewModelHelper creates it
 * for the ApiBinding's client with the injected QueueViewModelFactory. The view model is then
 * bound to the adapter and given the client as navigator. It is flagged as loading when the
 * player's sleep timer is on, and it is filled with six Tag options from 5 minutes to 1 hour, each
 * marked by whether it equals the player's current sleep mode.
 */
package app.di3;

import enums.SleepTimeType;
import app.factory.QueueViewModelFactory;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import app.model.Tag;
import music.radio.ava.App;
import music.radio.ava.R;
import app.viewmodel.SelectableItemsViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class SleepTimerOptionsFactory implements Provider {
    public final Provider<QueueViewModelFactory> provider;
    public final ApiBinding module;

    public SleepTimerOptionsFactory(ApiBinding ModuleClass, Provider<QueueViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ApiBinding ModuleClass = this.module;
        QueueViewModelFactory factory = this.provider.get();
        SelectableItemsViewModel viewModel = ViewModelHelper.of(ModuleClass.client, factory).get(SelectableItemsViewModel.class);
        ModuleClass.adapter.setItem(viewModel);
        ModuleClass.adapter.setLifecycleOwner(ModuleClass.client);
        viewModel.navigator = ModuleClass.client;
        if (viewModel.player.isSleepEnabled()) {
            // isLoading is only set to true here; when the timer is off, it keeps whatever value
            // it already had.
            viewModel.isLoading.setValue(Boolean.TRUE);
        }
        // getSleepMode must not return null, because each selected flag below calls equals on it.
        SleepTimeType sleepTimeType = viewModel.player.getSleepMode();
        androidx.lifecycle.MutableLiveData<ArrayList<Tag>> mutableLiveData = viewModel.items;
        ArrayList<Tag> arrayList = new ArrayList<>();
        SleepTimeType sleepTimeType2 = SleepTimeType.FIVE_MIN;
        String title = App.instance.getStringOrEmpty(R.string.title_5_mins);
        // Each Tag gets a localized title, its SleepTimeType, the length in milliseconds and a
        // selected flag. For example, 5 minutes is 300000 ms and 1 hour is 3600000 ms, and a
        // player in THIRTY_MIN mode marks only the fourth entry.
        arrayList.add(new Tag(title, sleepTimeType2, TimeUnit.MINUTES.toMillis(5), sleepTimeType.equals(sleepTimeType2)));
        arrayList.add(new Tag(App.instance.getStringOrEmpty(R.string.title_10_mins), SleepTimeType.TEN_MIN, TimeUnit.MINUTES.toMillis(10), sleepTimeType.equals(SleepTimeType.TEN_MIN)));
        arrayList.add(new Tag(App.instance.getStringOrEmpty(R.string.title_15_mins), SleepTimeType.FIFTEEN_MIN, TimeUnit.MINUTES.toMillis(15), sleepTimeType.equals(SleepTimeType.FIFTEEN_MIN)));
        arrayList.add(new Tag(App.instance.getStringOrEmpty(R.string.title_30_mins), SleepTimeType.THIRTY_MIN, TimeUnit.MINUTES.toMillis(30), sleepTimeType.equals(SleepTimeType.THIRTY_MIN)));
        arrayList.add(new Tag(App.instance.getStringOrEmpty(R.string.title_45_mins), SleepTimeType.FORTY_FIVE_MIN, TimeUnit.MINUTES.toMillis(45), sleepTimeType.equals(SleepTimeType.FORTY_FIVE_MIN)));
        arrayList.add(new Tag(App.instance.getStringOrEmpty(R.string.title_1_hour), SleepTimeType.ONE_HOUR, TimeUnit.HOURS.toMillis(1), sleepTimeType.equals(SleepTimeType.ONE_HOUR)));
        mutableLiveData.setValue(arrayList);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
