/*
 * Three stateless singletons model an input state: Neutral, Loading and Sent. Private constructors
 * make each INSTANCE the only value of its class, so states compare by identity.
 */
package com.midarix.blibli.mta.cylaria.model;

public interface CylaRiaInputState {

    final class Neutral implements CylaRiaInputState {
        public static final Neutral INSTANCE = new Neutral();
        private Neutral() {}
    }

    final class Loading implements CylaRiaInputState {
        public static final Loading INSTANCE = new Loading();
        private Loading() {}
    }

    final class Sent implements CylaRiaInputState {
        public static final Sent INSTANCE = new Sent();
        private Sent() {}
    }
}
