package app.module;

import com.fasterxml.jackson.databind.module.SimpleModule;

/** A module of deserializers by type. */
public class TypeModule extends SimpleModule {
}
