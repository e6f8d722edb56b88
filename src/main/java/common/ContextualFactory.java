package common;

import providers.Output;

import config.BeanProperty;
import serializer.ContextualSerializer;

import unnamed.__;

/**
 * Creates serializers configured for a given property.
 */

public interface ContextualFactory {

    /**
     * Creates a serializer for the given property.
     *
     * @param prov     serializer provider
     * @param property method or field that is being serialized
     * @return Serializer to use for serializing the property
     */
    @__
    ContextualSerializer createContextual(Output prov, BeanProperty property);
}
