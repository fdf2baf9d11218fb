package com.midarix.blibli.mta.aboutus.view;

import analytics.SessionPreferences;

import app.remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;

import app.remoteconfig2.ContactInfoConfig2;

import featureflag.FeatureFlagRepository;

/**
 * Injector para injeção de dependências no {@link ContactUsFragment}.
 */
public abstract class ContactUsFragmentInjector {

    /**
     * Injeta a dependência {@link FeatureFlagRepository} no membro
     * {@link ContactUsFragment#featureFlagRepository}
     * @param t instância do fragment
     * @param r instância de {@link FeatureFlagRepository}
     */
    public static void injectFeatureFlagRepository(ContactUsFragment t, FeatureFlagRepository r) {
        // Replaces any value already set, and does no null check.
        t.featureFlagRepository = r;
    }

    /**
     * Injeta a dependência {@link RemoteConfigStore} no membro
     * {@link ContactUsFragment#splashScreenRemoteConfigRepository}
     * @param t instância do fragment
     * @param r instância de {@link RemoteConfigStore}
     */
    public static void injectSplashScreenRemoteConfigRepository(
            ContactUsFragment t, RemoteConfigStore r) {
        t.splashScreenRemoteConfigRepository = r;
    }

    /**
     * Injeta a dependência {@link UrlConfigProvider} no membro
     * {@link ContactUsFragment#urlRemoteConfigRepository}
     * @param t instância do fragment
     * @param r instância de {@link UrlConfigProvider}
     */
    public static void injectUrlRemoteConfigRepository(ContactUsFragment t, UrlConfigProvider r) {
        t.urlRemoteConfigRepository = r;
    }

    /**
     * Injeta a dependência {@link ContactInfoConfig2} no membro
     * {@link ContactUsFragment#contactInfoRepository}
     * @param t instância do fragment
     * @param r instância de {@link ContactInfoConfig2}
     */
    public static void injectContactInfoRepository(
            ContactUsFragment t, ContactInfoConfig2 r) {
        t.contactInfoRepository = r;
    }

    /**
     * Injeta a dependência {@link SessionPreferences} no membro
     * {@link ContactUsFragment#loginSessionRepository}
     * @param t instância do fragment
     * @param r instância de {@link SessionPreferences}
     */
    public static void injectLoginSessionRepository(
            ContactUsFragment t, SessionPreferences r) {
        t.loginSessionRepository = r;
    }
}
