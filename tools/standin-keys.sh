#!/usr/bin/env bash
# Host-side settings for the server stand-in (stubs/standin), made once per build directory:
#   standin.p12    its key pair and self-signed certificate (SAN: the app's host names, localhost)
#   standin.pem    that certificate (for curl --cacert)
#   truststore.p12 a trust store holding only that certificate (-Djavax.net.ssl.trustStore)
#   hosts          the app's host names on this machine's loopback address (-Djdk.net.hosts.file)
# usage: standin-keys.sh <dir>
set -euo pipefail
DIR=$1
PASS=standin
NAMES="service.example updates.example fernlink.example vpn-service.example"
[ -f "$DIR/truststore.p12" ] && [ -f "$DIR/hosts" ] && exit 0
mkdir -p "$DIR"
rm -f "$DIR/standin.p12" "$DIR/standin.pem" "$DIR/truststore.p12"
SAN=$(printf 'dns:%s,' $NAMES localhost)
keytool -genkeypair -keystore "$DIR/standin.p12" -storetype PKCS12 -storepass "$PASS" -alias standin \
  -keyalg RSA -keysize 2048 -validity 3650 -dname CN=service.example -ext "san=${SAN%,}"
keytool -exportcert -rfc -keystore "$DIR/standin.p12" -storepass "$PASS" -alias standin -file "$DIR/standin.pem"
keytool -importcert -noprompt -keystore "$DIR/truststore.p12" -storetype PKCS12 -storepass "$PASS" \
  -alias standin -file "$DIR/standin.pem"
echo "127.0.0.1 $NAMES localhost ${HOSTNAME:-}" > "$DIR/hosts"
