/*
 * Dagger factory that returns the TextSource from its provider typed as a TextFormatter, built
 * from the app-level module and that provider.
 */
package com.rensalix.di;

import com.rensalix.text.TextFormatter;
import com.rensalix.text.TextSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<TextFormatter> {
    private final AppModule2 module;

    private final Provider<TextSource> provider;

    @Override
    public final TextFormatter get() {
        // Requires TextSource to be a subtype of TextFormatter; each get makes one provider call,
        // and null throws NullPointerException.
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SettingsFactory(AppModule2 module, Provider<TextSource> provider) {
        super();
        assert module != null;
        this.module = module;

        assert provider != null;
        this.provider = provider;
    }

    public static Factory<TextFormatter> create(
            AppModule2 module, Provider<TextSource> provider) {
        return new SettingsFactory(module, provider);
    }
}
