/*
 * Builds the providers for this view-model scope eagerly. The constructor creates fifty-eight
 * SwitchingProvider objects, one per id, and gives each one the app component, the network
 * component and this component itself. The network component is not stored in a field and reaches
 * the rest of the code only through those providers. Ten ids are wrapped so that their value is
 * computed once and reused for this component's lifetime. The other forty-eight are stored bare,
 * so whether they reuse a value is left to SwitchingProvider.
 */
package app.factory2;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds one SwitchingProvider per id from 0 to 57, all tied to a single SavedStateHandle. Each factoryN or
 * lazyFactoryN field carries the id N that its provider was built with.
 */
public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.internal.GeneratedComponent {
    /**
     * The parent app component, also passed to every provider built in the constructor.
     */
    public final AppComponent component;
    /**
     * The SavedStateHandle passed in at construction; it is kept for the component's lifetime.
     */
    public final SavedStateHandle savedStateHandle;
    public final SwitchingProvider factory0;
    public final SwitchingProvider factory1;
    /**
     * Typed as Provider rather than SwitchingProvider because DoubleCheck.provider returns its own
     * wrapper, so the inner SwitchingProvider cannot be reached through this field.
     */
    public final Provider lazyFactory3;
    public final Provider lazyFactory4;
    public final Provider lazyFactory5;
    /**
     * factory2 is declared after lazyFactory3 to lazyFactory5. The fields are listed in the order
     * the constructor assigns them, not in id order.
     */
    public final SwitchingProvider factory2;
    public final SwitchingProvider factory6;
    public final SwitchingProvider factory7;
    public final SwitchingProvider factory8;
    public final SwitchingProvider factory9;
    public final SwitchingProvider factory10;
    public final SwitchingProvider factory11;
    public final Provider lazyFactory13;
    public final Provider lazyFactory14;
    /**
     * factory12 follows the wrapped 13 and 14, the same shape as factory2 after 3 to 5.
     */
    public final SwitchingProvider factory12;
    public final Provider lazyFactory16;
    public final SwitchingProvider factory15;
    public final SwitchingProvider factory17;
    public final Provider lazyFactory19;
    public final SwitchingProvider factory18;
    public final Provider lazyFactory21;
    public final SwitchingProvider factory20;
    public final SwitchingProvider factory22;
    public final SwitchingProvider factory23;
    public final SwitchingProvider factory24;
    public final Provider lazyFactory26;
    public final SwitchingProvider factory25;
    public final SwitchingProvider factory27;
    public final SwitchingProvider factory28;
    public final SwitchingProvider factory29;
    public final SwitchingProvider factory30;
    public final SwitchingProvider factory31;
    public final SwitchingProvider factory32;
    public final SwitchingProvider factory33;
    public final SwitchingProvider factory34;
    public final SwitchingProvider factory35;
    public final SwitchingProvider factory36;
    public final SwitchingProvider factory37;
    public final SwitchingProvider factory38;
    public final SwitchingProvider factory39;
    public final SwitchingProvider factory40;
    public final SwitchingProvider factory41;
    public final SwitchingProvider factory42;
    public final SwitchingProvider factory43;
    public final SwitchingProvider factory44;
    public final SwitchingProvider factory45;
    public final SwitchingProvider factory46;
    /**
     * lazyFactory48 comes before factory47, here and in the constructor. It is the last of the
     * wrapped-before-bare pairs.
     */
    public final Provider lazyFactory48;
    public final SwitchingProvider factory47;
    public final SwitchingProvider factory49;
    public final SwitchingProvider factory50;
    public final SwitchingProvider factory51;
    public final SwitchingProvider factory52;
    public final SwitchingProvider factory53;
    public final SwitchingProvider factory54;
    public final SwitchingProvider factory55;
    public final SwitchingProvider factory56;
    public final SwitchingProvider factory57;

    /**
     * Parameter o is the SavedStateHandle. networkComponent is used only as a provider constructor
     * argument and is not kept afterwards.
     */
    public ViewModelComponent(AppComponent component,NetworkComponent networkComponent, SavedStateHandle o) {

        // component and savedStateHandle are assigned before any provider is built, so they are
        // already set when this is handed to the first provider. Every factory field assigned
        // after a given provider is still null while that provider is being constructed.
        this.component = component;
        this.savedStateHandle = o;
        this.factory0 = new SwitchingProvider(component,networkComponent, this, 0);
        this.factory1 = new SwitchingProvider(component, networkComponent,this, 1);
        // Ids 3, 4, 5, 13, 14, 16, 19, 21, 26 and 48 are wrapped by DoubleCheck.provider and stored as Provider.
        // All other ids keep the bare SwitchingProvider.
        this.lazyFactory3 = DoubleCheck.provider(new SwitchingProvider(component,networkComponent, this, 3));
        this.lazyFactory4 = DoubleCheck.provider(new SwitchingProvider(component, networkComponent,this, 4));
        this.lazyFactory5 = DoubleCheck.provider(new SwitchingProvider(component,networkComponent, this, 5));
        // factory2 is created after the wrapped ids 3, 4 and 5. The same order repeats for 12
        // after 13 and 14, 15 after 16, 18 after 19, 20 after 21, 25 after 26, and 47 after 48.
        this.factory2 = new SwitchingProvider(component, networkComponent,this, 2);
        this.factory6 = new SwitchingProvider(component, networkComponent,this, 6);
        this.factory7 = new SwitchingProvider(component,networkComponent, this, 7);
        this.factory8 = new SwitchingProvider(component, networkComponent,this, 8);
        this.factory9 = new SwitchingProvider(component, networkComponent,this, 9);
        this.factory10 = new SwitchingProvider(component,networkComponent, this, 10);
        this.factory11 = new SwitchingProvider(component, networkComponent,this, 11);
        this.lazyFactory13 = DoubleCheck.provider(new SwitchingProvider(component, networkComponent,this, 13));
        this.lazyFactory14 = DoubleCheck.provider(new SwitchingProvider(component,networkComponent, this, 14));
        this.factory12 = new SwitchingProvider(component, networkComponent,this, 12);
        this.lazyFactory16 = DoubleCheck.provider(new SwitchingProvider(component,networkComponent, this, 16));
        this.factory15 = new SwitchingProvider(component, networkComponent,this, 15);
        this.factory17 = new SwitchingProvider(component, networkComponent,this, 17);
        this.lazyFactory19 = DoubleCheck.provider(new SwitchingProvider(component,networkComponent, this, 19));
        this.factory18 = new SwitchingProvider(component, networkComponent,this, 18);
        this.lazyFactory21 = DoubleCheck.provider(new SwitchingProvider(component, networkComponent,this, 21));
        this.factory20 = new SwitchingProvider(component, networkComponent,this, 20);
        this.factory22 = new SwitchingProvider(component, networkComponent,this, 22);
        this.factory23 = new SwitchingProvider(component,networkComponent, this, 23);
        this.factory24 = new SwitchingProvider(component, networkComponent,this, 24);
        this.lazyFactory26 = DoubleCheck.provider(new SwitchingProvider(component,networkComponent, this, 26));
        this.factory25 = new SwitchingProvider(component,networkComponent, this, 25);
        this.factory27 = new SwitchingProvider(component,networkComponent, this, 27);
        this.factory28 = new SwitchingProvider(component,networkComponent, this, 28);
        this.factory29 = new SwitchingProvider(component, networkComponent,this, 29);
        this.factory30 = new SwitchingProvider(component, networkComponent,this, 30);
        this.factory31 = new SwitchingProvider(component, networkComponent,this, 31);
        this.factory32 = new SwitchingProvider(component, networkComponent,this, 32);
        this.factory33 = new SwitchingProvider(component,networkComponent, this, 33);
        this.factory34 = new SwitchingProvider(component, networkComponent,this, 34);
        this.factory35 = new SwitchingProvider(component, networkComponent,this, 35);
        this.factory36 = new SwitchingProvider(component, networkComponent,this, 36);
        this.factory37 = new SwitchingProvider(component, networkComponent,this, 37);
        this.factory38 = new SwitchingProvider(component,networkComponent, this, 38);
        this.factory39 = new SwitchingProvider(component, networkComponent,this, 39);
        this.factory40 = new SwitchingProvider(component, networkComponent,this, 40);
        this.factory41 = new SwitchingProvider(component,networkComponent, this, 41);
        this.factory42 = new SwitchingProvider(component, networkComponent,this, 42);
        this.factory43 = new SwitchingProvider(component,networkComponent, this, 43);
        this.factory44 = new SwitchingProvider(component,networkComponent, this, 44);
        this.factory45 = new SwitchingProvider(component, networkComponent,this, 45);
        this.factory46 = new SwitchingProvider(component, networkComponent,this, 46);
        this.lazyFactory48 = DoubleCheck.provider(new SwitchingProvider(component,networkComponent, this, 48));
        this.factory47 = new SwitchingProvider(component,networkComponent, this, 47);
        this.factory49 = new SwitchingProvider(component, networkComponent,this, 49);
        this.factory50 = new SwitchingProvider(component, networkComponent,this, 50);
        this.factory51 = new SwitchingProvider(component, networkComponent,this, 51);
        this.factory52 = new SwitchingProvider(component, networkComponent,this, 52);
        this.factory53 = new SwitchingProvider(component, networkComponent,this, 53);
        this.factory54 = new SwitchingProvider(component, networkComponent,this, 54);
        this.factory55 = new SwitchingProvider(component, networkComponent,this, 55);
        this.factory56 = new SwitchingProvider(component, networkComponent,this, 56);
        // Last assignment. Only after this line do all fifty-eight provider fields hold a value.
        this.factory57 = new SwitchingProvider(component, networkComponent,this, 57);

    }
}
