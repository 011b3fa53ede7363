/*
 * Refreshes FileEntryViewModel on a worker thread. It posts the database's shared roots to
 * entries, then builds one label per local IP address with the configured port and posts them to
 * entryLabels. The entries post comes before the try, so a failure in the address step still
 * leaves entries refreshed.
 */
package app.filebrowser;

import app.settings.SettingsStore;
import app.util.IoUtilKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LoadEntriesTask implements Runnable {
    public final FileEntryViewModel viewModel;

    @Override
    public final void run() {
        FileEntryViewModel fileEntryViewModel = this.viewModel;
        fileEntryViewModel.entries.postValue(fileEntryViewModel.database.entityDao().getSharedRoots());
        try {
            Object ipv6Enabled = SettingsStore.getInstance(fileEntryViewModel.getApplication()).ipv6Enabled.getValue();
            // A null IPv6 setting throws here; the error message is posted and entryLabels is not
            // updated.
            Objects.requireNonNull(ipv6Enabled);
            List localIpAddresses = IoUtilKt.getLocalIpAddresses((Boolean) ipv6Enabled);
            // one "address:port" label per local address
            ArrayList labels = new ArrayList();
            for (int i = 0; i < localIpAddresses.size(); i++) {
                labels.add(((String) localIpAddresses.get(i)) + ":" + String.valueOf(SettingsStore.getInstance(fileEntryViewModel.getApplication()).port.getValue()));
            }
            fileEntryViewModel.entryLabels.postValue(labels);
        } catch (Exception e) {
            fileEntryViewModel.errorMessage.postValue(e.getLocalizedMessage());
        }
    }

    public LoadEntriesTask(FileEntryViewModel fileEntryViewModel) {
        this.viewModel = fileEntryViewModel;
    }
}
