/*
 * Holds eleven text fields of a registration as one value with read-only properties, plus a string
 * form that names each field.
 */
package com.bravozo.model

data class RegisetrCredentials(
    val username: String,
    val email: String,
    val password: String,
    val Address: String,
    val City: String,
    val Country_Code: String,
    val Country: String,
    val Child_Name: String,
    val Mobile_No: String,
    val Name: String,
    val State: String
) {
    /**
     * Lists all eleven properties in declaration order, each value wrapped in single quotes.
     */
    override fun toString(): String {
        return "RegisetrCredentials(username='$username', email='$email', password='$password', " +
                "Address='$Address', City='$City', Country_Code='$Country_Code', Country='$Country', " +
                "Child_Name='$Child_Name', Mobile_No='$Mobile_No', Name='$Name', State='$State')"
    }
}
