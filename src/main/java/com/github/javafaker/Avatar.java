package com.github.javafaker;

/**
 * Avatar class provides with avatar images on demand to applications.
 */
public class Avatar {
	private final Faker faker;

	private final String baseUrl;

	protected Avatar(Faker faker) {
		this.faker = faker;
		baseUrl = "https://s3.amazonaws.com/uifaces/faces/twitter/";
    }

    /**
     * The resolved value is appended directly after baseUrl, which already ends with a slash.
     */
    public String image() {
        return baseUrl + faker.fakeValuesService().resolve("internet.avatar", this, faker);
	}

}
