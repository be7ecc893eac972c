#!/usr/bin/env bash
# Starts the stand-in web server (stubs/server/StandIn.java, as root for ports 80 and 443), runs the
# launcher under Robolectric against it, prints its rows, writes target/start.png, stops the stand-in.
# Usage: bash start.sh [locale, e.g. zh-rCN]
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile
rm -rf target/standin
java stubs/server/StandIn.java stubs/web target/standin &
server=$!
trap 'kill $server' EXIT
for i in $(seq 100); do
  (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
  sleep 0.2
done
mvn -q -B -o surefire:test -Dtest=Start -DstartArgs="-Djdk.net.hosts.file=$PWD/target/standin/hosts -Djavax.net.ssl.trustStore=$PWD/target/standin/standin.p12 -Dstart.locale=${1:-}"
