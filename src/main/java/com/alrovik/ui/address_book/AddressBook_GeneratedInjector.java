package com.alrovik.ui.address_book;

/**
 * Entry point through which the component injects an AddressBook.
 */
public interface AddressBook_GeneratedInjector {
  /**
   * The component implements this to inject an AddressBook.
   */
  void injectAddressBook(AddressBook addressBook);
}
