// Stays out of the build: the branch of app.cylaria.viewmodel.ListEventCollector that nothing builds (any mode but 0:
// an interaction list kept from Compose interactions, under scrambled names declared nowhere: I0.v_2, d0.*), moved
// here unchanged.
package app.cylaria.viewmodel;

import kotlin.Unit;

final class ListEventCollectorUnbuiltKinds {
    public final Object target;

    ListEventCollectorUnbuiltKinds(Object target) {
        this.target = target;
    }

    public final Object emit(Object obj) {
        switch (1) {
            default:
                I0.v_2 stateList = (I0.v_2) this.target;
                d0.j_2 interaction = (d0.j_2) obj;
                // Start events are added to the list and their matching end events remove the
                // original start event they carry; d0.l_2 only removes. Unknown types are ignored.
                if (interaction instanceof d0.h_2) {
                    stateList.add(interaction);
                } else if (interaction instanceof d0.i_2) {
                    stateList.remove(((d0.i_2) interaction).a);
                } else if (interaction instanceof d0.d_2) {
                    stateList.add(interaction);
                } else if (interaction instanceof d0.e_2) {
                    stateList.remove(((d0.e_2) interaction).a);
                } else if (interaction instanceof d0.m_2) {
                    stateList.add(interaction);
                } else if (interaction instanceof d0.n_2) {
                    stateList.remove(((d0.n_2) interaction).a);
                } else if (interaction instanceof d0.l_2) {
                    stateList.remove(((d0.l_2) interaction).a);
                }
                return Unit.INSTANCE;
        }
    }
}
