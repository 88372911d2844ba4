#!/bin/sh
# Makes the self-signed certificate of the local servers that stand in for the directions API
# and the mail host (stubs/java/stubs/servers): a key store for the servers and a trust store
# holding only that certificate for the test JVM (see surefire's argLine in pom.xml).
set -e
cd "$(dirname "$0")/.."
D=target/servers
PASS=stubpass
[ -f $D/keystore.p12 ] && [ -f $D/truststore.p12 ] && exit 0
rm -rf $D
mkdir -p $D
KEYTOOL="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
"$KEYTOOL" -genkeypair -noprompt -alias servers -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=maps.googleapis.com -ext SAN=dns:maps.googleapis.com,dns:smtp.gmail.com \
  -storetype PKCS12 -keystore $D/keystore.p12 -storepass $PASS -keypass $PASS
"$KEYTOOL" -exportcert -noprompt -alias servers -keystore $D/keystore.p12 -storepass $PASS \
  -file $D/servers.crt
"$KEYTOOL" -importcert -noprompt -alias servers -file $D/servers.crt \
  -storetype PKCS12 -keystore $D/truststore.p12 -storepass $PASS
