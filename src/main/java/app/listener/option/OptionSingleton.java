/*
 * Nine preallocated instances of a stateless BannerContent type. With no fields and no equals
 * override, they differ only by identity, so code that tells them apart must compare references;
 * for example, optionA == optionB is false.
 */
package app.listener.option;

import app.banner.model.BannerContent;

/**
 * Distinct shared instances of the same marker type.
 */
public final class OptionSingleton implements BannerContent {

    public final static OptionSingleton optionA = new OptionSingleton();

    public final static OptionSingleton optionB = new OptionSingleton();

    public final static OptionSingleton optionC = new OptionSingleton();

    public final static OptionSingleton optionD = new OptionSingleton();

    public final static OptionSingleton optionE = new OptionSingleton();

    public final static OptionSingleton optionF = new OptionSingleton();

    public final static OptionSingleton optionG = new OptionSingleton();

    public final static OptionSingleton optionH = new OptionSingleton();

    public final static OptionSingleton optionI = new OptionSingleton();

}
