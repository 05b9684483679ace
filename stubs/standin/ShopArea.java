/* Stand-in server methods for the e-shop and orders: product_listing, product_detail, product_add_cart, product_cart, product_cart_removecode, product_cart_checkout, payment_update, product_cart_thankyou, profile_order, profile_order_detail. */
package standin;

final class ShopArea implements StandInServer.Area {
    private final StandInServer server;

    ShopArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public void reset() {
    }
}
