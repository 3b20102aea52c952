/*
 * Every test starts on the first post step, opened as user 1 with the first category the fake API
 * returns for publishing. The helpers drive the screens as a user would: secondStep adds a photo
 * from the staged gallery, types a title, goes on and picks Phones & Tablets > Mobile Phones.
 * pick, fill and tap set the form's fields and press its buttons, while category and the region
 * result feed the second step what its picker screens would return. Each refusal is read from the
 * latest toast.
 */
package com.evmerex.home.ui.post_new;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.fill;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.settle;
import static com.evmerex.component.testing.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.post_new.first_step.PostFirstStepUI;
import com.evmerex.home.ui.post_new.second_step.PostSecondStepUI;
import com.evmerex.home.ui.post_new.success.PostSuccessUI;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 22, the new post flow: a photo from the picker and a title, then the matched category's
 * fields, description and price; a guest's post, which signs it up; and the checks of each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PostNewTest {
    private PostFirstStepUI first;

    @Before
    public void openFirstStep() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        // blockingFirst waits for the first response, and data.get(0) takes its first category as
        // publish_data.
        extras.putSerializable("publish_data", HttpManager.getApiService().getPublishCategory().blockingFirst().getData().data.get(0));
        first = TestApp.start(PostFirstStepUI.class, extras);
    }

    @Test
    public void postsAnAdWithAPickedPhotoAndRefusesItWithoutARequiredField() {
        PostSecondStepUI second = secondStep();
        pick(second, "Condition*", "Used");
        fill(second, "Price*", "45000");
        ((EditText) second.findViewById(R.id.et_description)).setText("Barely used phone, comes with its charger and box.");
        tap(second, R.id.post);
        // Every other required field is set, so the toast names the one that is missing: Brand.
        assertEquals("Brand cannot be empty", ShadowToast.getTextOfLatestToast());

        pick(second, "Brand*", "Samsung");
        tap(second, R.id.post);
        // Finishing the second step shows the post went through; the new ad is the last row of the
        // ads table.
        assertTrue(second.isFinishing());
        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject ad = ads.get(ads.size() - 1);
        assertEquals("Samsung Galaxy phone for sale", ad.get("title").getAsString());
        assertEquals(101, ad.get("subcat_id").getAsInt());
        assertEquals(45000, ad.get("price").getAsInt());
        // The brand is stored as its option id, "11", not as the word Samsung.
        assertEquals("11", ad.getAsJsonObject("fields").get("brand").getAsString());
        // The photo keeps the picked file name behind a run of digits and a dash, such as
        // "42-phone.png".
        assertTrue(ad.getAsJsonArray("photos").get(0).getAsString().matches("\\d+-phone\\.png"));
        assertTrue(TestApp.next() instanceof PostSuccessUI);
    }

    @Test
    public void aGuestsPostSignsItsEmailUp() {
        // With the user info cleared, the form also asks for a name, an email and a phone number.
        UserInfo.getInstance().clearUserInfo();
        PostSecondStepUI second = secondStep();
        pick(second, "Brand*", "Tecno");
        pick(second, "Condition*", "New");
        fill(second, "Price*", "85000");
        ((EditText) second.findViewById(R.id.et_description)).setText("Sealed box, one year warranty, never used.");
        fill(second, "Name*", "Bola Ade");
        fill(second, "Email*", "bola@example.com");
        fill(second, "Phone number*", "08037770001");
        // the place the region screens hand back
        shadowOf(second).callOnActivityResult(112, Activity.RESULT_OK, new Intent()
                .putExtra("state_id", 1).putExtra("city_id", 12).putExtra("state_name", "Lagos").putExtra("city_name", "Lekki"));
        tap(second, R.id.post);
        // Posting as a guest first asks the user to confirm the email.
        assertTrue(text(popup()), text(popup()).contains("Post with bola@example.com as a guest?"));
        click(popup(), "Confirm");

        JsonObject guest = TestApp.server().store().userByLogin("bola@example.com");
        // The token the app now holds belongs to the new user, so the post signed the guest in.
        assertEquals(guest, TestApp.server().store().userByToken(UserInfo.getInstance().getUserToken()));
        // The user is removed, so the store holds no leftover account for this email.
        TestApp.server().store().table("users").remove(guest);
        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject ad = ads.get(ads.size() - 1);
        assertEquals("Samsung Galaxy phone for sale", ad.get("title").getAsString());
        // The ad belongs to the new account.
        assertEquals(guest.get("id"), ad.get("user_id"));
    }

    @Test
    public void firstStepWantsAPhotoAndATitleOfTenToSeventyCharacters() {
        // The 29-character title is valid, so the refusal comes from the missing photo.
        title("Samsung Galaxy phone for sale");
        tap(first, R.id.next);
        assertEquals("Please add at least one photo", ShadowToast.getTextOfLatestToast());

        addPhoto();
        // "Phone" is 5 characters, below the 10 the toast asks for.
        title("Phone");
        tap(first, R.id.next);
        assertEquals("Please enter 10-70 characters in Title", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondStepWantsADescriptionAndAPriceAboveZero() {
        PostSecondStepUI second = secondStep();
        pick(second, "Brand*", "Samsung");
        pick(second, "Condition*", "Used");
        fill(second, "Price*", "45000");
        ((EditText) second.findViewById(R.id.et_description)).setText("Barely used.");
        tap(second, R.id.post);
        // "Barely used." is refused, while the full description below passes this check.
        assertEquals(second.getString(R.string.main_valid_description_number), ShadowToast.getTextOfLatestToast());

        ((EditText) second.findViewById(R.id.et_description)).setText("Barely used phone, comes with its charger and box.");
        fill(second, "Price*", "0");
        tap(second, R.id.post);
        // The price must be above 0, and the step stays open after each refusal.
        assertEquals("Please give a valid price", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
    }

    @Test
    public void eachStateOfTheLocationPickerOpensItsCities() {
        PostSecondStepUI second = secondStep();
        tap(second, R.id.v_region);
        click(TestApp.next(), "Abuja");
        String cities = text(TestApp.next());
        // The Abuja cities come under letter headings, G before W, in name order.
        assertTrue(cities, cities.contains("G\nGarki\nW\nWuse\n"));
    }

    @Test
    public void thePriceComesBackWhenTheCategoryTurnsFromResumesToPhones() {
        PostSecondStepUI second = secondStep();
        // Resumes is set first, and Price* must be shown again once Phones is set.
        category(second, "14", "Resumes", "1401", "Sales CVs");
        category(second, "1", "Phones & Tablets", "101", "Mobile Phones");
        assertTrue(text(second), text(second).contains("Price*\n"));
    }

    /** The category the category picker hands back. */
    private static void category(PostSecondStepUI second, String catId, String catName, String subcatId, String subcatName) {
        TypeBean type = new TypeBean();
        type.setCat_id(catId);
        type.setCat_name(catName);
        type.setId(subcatId);
        type.setTitle(subcatName);
        // Sent with request code 102, as the category picker's result.
        shadowOf(second).callOnActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("data", type));
        settle();
    }

    private void title(String title) {
        ((EditText) first.findViewById(R.id.ad_title_edit)).setText(title);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Picks an option of a select field; a first tap before its options arrived only loads them. */
    private static void pick(Activity screen, String field, String option) {
        // Each round clicks the field again and ends once its popup lists the option.
        TestApp.waitUntil(() -> {
            click(screen, field);
            return TestApp.text(popup()).contains(option);
        });
        click(popup(), option);
    }

    private void addPhoto() {
        TestApp.gallery("phone.png");
        tap(first, R.id.fiv);
        // Takes the picker screen that the fiv tap opened.
        TestApp.next();
    }

    /** The second step as the first one opens it, for a phone. */
    private PostSecondStepUI secondStep() {
        addPhoto();
        title("Samsung Galaxy phone for sale");
        tap(first, R.id.next);
        PostSecondStepUI second = TestApp.next();
        // The category row is labelled with the category path.
        click(second, "Phones & Tablets > Mobile Phones");
        return second;
    }
}
