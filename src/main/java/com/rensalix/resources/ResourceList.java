package com.rensalix.resources;

import java.util.List;

/**
 * The names of the text bundles to load.
 */
public final class ResourceList {
    public final List<String> names;

    public ResourceList(List<String> names) {
        this.names = names;
    }
}
