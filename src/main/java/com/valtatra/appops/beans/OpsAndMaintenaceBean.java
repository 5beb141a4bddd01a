/*
 * Wraps a list of selectable entries, each with id, name, phone, a noDealer flag and a select
 * flag. Every ListBean setter except setNoDealer notifies data binding listeners, so toggling
 * select through setSelect redraws a bound row.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

public class OpsAndMaintenaceBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseObservable {
        private String id;
        private String name;
        private String phone;
        /**
         * Primitive boolean that defaults to false. setNoDealer sends no notification, so a view
         * bound to it updates only on rebinding.
         */
        private boolean noDealer;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(142);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(195);
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(230);
        }

        public boolean isNoDealer() {
            return noDealer;
        }

        public void setNoDealer(boolean noDealer) {
            this.noDealer = noDealer;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            notifyPropertyChanged(277);
        }
    }
}
