package com.alrovik.ui.address_book;

/**
 * Entry point through which the component injects a AddressBook.
 */
public interface AddressBook_GeneratedInjector {
  void injectAddressBook(AddressBook addressBook);
}
