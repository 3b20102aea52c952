// Stand-in for the interface realm-annotations-processor generates for LoanMoneyMonthBean's accessors.
package io.realm;

public interface com_evmerex_base_entity_detail_LoanMoneyMonthBeanRealmProxyInterface {
    int realmGet$month();
    void realmSet$month(int month);
    long realmGet$month_pay();
    void realmSet$month_pay(long month_pay);
}
