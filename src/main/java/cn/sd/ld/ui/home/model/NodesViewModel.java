/*
 * Gives the nodes screen a view model holding only AppViewModel's state.
 */
package cn.sd.ld.ui.home.model;

import app.base.AppViewModel;

public class NodesViewModel extends AppViewModel {

    public NodesViewModel() {
        super();
    }
}
