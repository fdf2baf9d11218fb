/*
 * Supplies four stateless singleton BannerContent markers; with no equals override, they are told
 * apart only by identity.
 */
package app.choice;

import app.banner.model.BannerContent;

public final class ChoiceOption implements BannerContent {
    public static final ChoiceOption firstChoice = new ChoiceOption();
    public static final ChoiceOption secondChoice = new ChoiceOption();
    public static final ChoiceOption thirdChoice = new ChoiceOption();
    public static final ChoiceOption fourthChoice = new ChoiceOption();
}
