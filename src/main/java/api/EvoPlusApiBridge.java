/*
 * Exposes location and server lookups as exported methods bound to the ApiTarget names, each
 * wrapping the value from a static provider in a non-null info object.
 */
package api;

import core.EvoPlusInternals;

import app.ui.scissor.ApiTarget;

import location.LocationInfo;

import org.jetbrains.annotations.NotNull;

import app.event.FeatureFlags;

import app.features.ServerInfo;

import unnamed.Exported;

public class EvoPlusApiBridge {

    @Exported
    public EvoPlusApiBridge() {}

    @Exported
    @ApiTarget("ru/dargen/evoplus/api/EvoPlusApi.getLocation")
    public @NotNull LocationInfo getLocation() {
        // A new LocationInfo is built on every call, so no instance is shared between lookups.
        return new LocationInfo(EvoPlusInternals.provider.getLocation());
    }

    @Exported
    @ApiTarget("ru/dargen/evoplus/api/EvoPlusApi.getServer")
    public @NotNull ServerInfo getServer() {
        return new ServerInfo(FeatureFlags.serverProvider.getServer());
    }

}
